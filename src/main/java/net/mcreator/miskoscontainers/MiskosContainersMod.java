/*
 * Entry point for the mod id miskos_containers: constructing it builds the elements, and its
 * static channel is the one addNetworkMessage registers messages on.
 */
package net.mcreator.miskoscontainers;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("miskos_containers")
public class MiskosContainersMod {
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel("miskos_containers:miskos_containers");
	public MiskosContainersModElements elements;
	public MiskosContainersMod() {
		elements = new MiskosContainersModElements();
	}
}
