// Stand-in for Minecraft 1.15's PacketBuffer: ints, bytes, block positions and var-ints over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public int readableBytes() {
		return buf.readableBytes();
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public byte readByte() {
		return buf.readByte();
	}

	public PacketBuffer writeByte(int value) {
		buf.writeByte(value);
		return this;
	}

	public BlockPos func_179259_c() {
		long packed = buf.readLong();
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	public PacketBuffer writeBlockPos(BlockPos pos) {
		buf.writeLong(((long) pos.func_177958_n() & 0x3FFFFFF) << 38 | ((long) pos.func_177952_p() & 0x3FFFFFF) << 12 | pos.func_177956_o() & 0xFFF);
		return this;
	}

	public int func_150792_a() {
		int value = 0;
		// No length limit here; Minecraft's throws past five bytes.
		for (int shift = 0;; shift += 7) {
			byte next = buf.readByte();
			value |= (next & 0x7F) << shift;
			if ((next & 0x80) == 0)
				return value;
		}
	}

	public PacketBuffer writeVarInt(int value) {
		for (; (value & ~0x7F) != 0; value >>>= 7)
			buf.writeByte(value & 0x7F | 0x80);
		buf.writeByte(value);
		return this;
	}
}
