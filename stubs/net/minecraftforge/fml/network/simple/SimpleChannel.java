// Stand-in for Forge's SimpleChannel: messages registered by index, sent to the server over bytes and handled with the connected player as sender.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
	public ServerPlayerEntity connectedPlayer;
	private final Map<Class<?>, BiConsumer<Object, PacketBuffer>> encoders = new HashMap<>();
	private final Map<Byte, BiConsumer<PacketBuffer, NetworkEvent.Context>> receivers = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		encoders.put(type, (message, buffer) -> encoder.accept(type.cast(message), buffer.writeByte(index)));
		receivers.put((byte) index, (buffer, context) -> handler.accept(decoder.apply(buffer), () -> context));
	}

	/**
	 * Encodes, decodes and handles the message at once in this process with connectedPlayer as
	 * sender, unlike Forge, which sends it over the network.
	 */
	public void sendToServer(Object message) {
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		encoders.get(message.getClass()).accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(connectedPlayer);
		receivers.get(buffer.readByte()).accept(buffer, context);
		context.runEnqueuedWork();
	}
}
