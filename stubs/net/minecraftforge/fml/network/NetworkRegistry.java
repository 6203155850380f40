// Stand-in for Forge's NetworkRegistry: creates a mod's network channel.
package net.minecraftforge.fml.network;

import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
	/**
	 * The name is ignored; each call gives a new, separate channel.
	 */
	public static SimpleChannel newSimpleChannel(String name) {
		return new SimpleChannel();
	}
}
