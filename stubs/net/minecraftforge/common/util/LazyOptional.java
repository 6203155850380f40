// Stand-in for Forge's LazyOptional: a capability value that may be absent.
package net.minecraftforge.common.util;

import java.util.function.Consumer;

public class LazyOptional<T> {
	private final T value;

	public LazyOptional(T value) {
		this.value = value;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		if (value != null)
			consumer.accept(value);
	}
}
