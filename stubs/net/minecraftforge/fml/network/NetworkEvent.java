// Stand-in for Forge's NetworkEvent: the context a received message is handled in.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayerEntity sender;
		private final List<Runnable> work = new ArrayList<>();

		public Context(ServerPlayerEntity sender) {
			this.sender = sender;
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}

		public void enqueueWork(Runnable task) {
			work.add(task);
		}

		/**
		 * Ignored here, unlike Forge, which records whether the packet was handled.
		 */
		public void setPacketHandled(boolean packetHandled) {
		}

		public void runEnqueuedWork() {
			work.forEach(Runnable::run);
		}
	}
}
