// Stand-in for Forge's CapabilityProvider: the capabilities an entity, block entity or stack carries.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

public class CapabilityProvider {
	private final Map<Capability<?>, Object> capabilities = new HashMap<>();

	public <T> void addCapability(Capability<T> capability, T value) {
		capabilities.put(capability, value);
	}

	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return new LazyOptional<>((T) capabilities.get(capability));
	}
}
