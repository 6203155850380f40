/*
 * Builds the mod's elements: every class the scan finds with ModElement.Tag is constructed through
 * its MiskosContainersModElements constructor, then all are sorted by sortid and initElements runs
 * on each in that order, so an element's init sees every element already built. Elements register
 * network messages through addNetworkMessage, which numbers them 0, 1, 2 in call order on the
 * shared PACKET_HANDLER channel.
 */
package net.mcreator.miskoscontainers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.ModFileScanData;
import net.minecraftforge.fml.network.NetworkEvent;

public class MiskosContainersModElements {
	private final List<ModElement> elements = new ArrayList<>();
	private int messageID = 0;
	public MiskosContainersModElements() {
		try {
			for (Class<?> clazz : ModFileScanData.getAnnotatedClasses(ModElement.Tag.class))
				elements.add((ModElement) clazz.getConstructor(MiskosContainersModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A tagged class that lacks a public constructor taking this type, or whose
			// constructor throws, stops the whole load here.
			throw new IllegalStateException(e);
		}
		// List.sort is stable, so elements with equal sortids keep the order the scan gave them.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		MiskosContainersMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final MiskosContainersModElements elements;
		protected final int sortid;
		public ModElement(MiskosContainersModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}
	}
}
