// Stand-in for Minecraft's FriendlyByteBuf, the same buffer under the 1.19 names.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf extends PacketBuffer {
    public FriendlyByteBuf(ByteBuf buf) { super(buf); }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        func_179255_a(pos);
        return this;
    }
}
