// Stand-in for Forge's scan of a mod's classes for annotations, handed on to ClassGraph.
package net.minecraftforge.fml;

import java.lang.annotation.Annotation;
import java.util.List;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

public class ModFileScanData {
	public static List<Class<?>> getAnnotatedClasses(Class<? extends Annotation> annotation) {
		// Only classes in the annotation's own package are found.
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().acceptPackages(annotation.getPackage().getName()).scan()) {
			return scan.getClassesWithAnnotation(annotation.getName()).loadClasses();
		}
	}
}
