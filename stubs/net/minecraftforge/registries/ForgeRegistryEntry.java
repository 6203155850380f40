// Stand-in for Forge's ForgeRegistryEntry: an entry named <mod id>:<name> after the mod that is loading.
package net.minecraftforge.registries;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
	private String registryName;

	@SuppressWarnings("unchecked")
	public V setRegistryName(String name) {
		// Always prefixed, unlike Forge, which keeps a namespace already given.
		registryName = FMLJavaModLoadingContext.get().activeNamespace + ":" + name;
		return (V) this;
	}

	public String getRegistryName() {
		return registryName;
	}
}
