// Stand-in for Minecraft 1.16's PacketBuffer: a netty buffer with block positions.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
    protected final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) { this.buf = buf; }

    public void writeShort(int value) { buf.writeShort(value); }
    public short readShort() { return buf.readShort(); }
    public void writeInt(int value) { buf.writeInt(value); }
    public int readInt() { return buf.readInt(); }

    /**
     * Writes three ints; Minecraft packs the position into one long.
     */
    public PacketBuffer func_179255_a(net.minecraft.core.BlockPos pos) {
        buf.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
        return this;
    }

    public BlockPos func_179259_c() { return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()); }
}
