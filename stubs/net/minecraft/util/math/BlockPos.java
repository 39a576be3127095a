// Stand-in for Minecraft 1.16's BlockPos, the same coordinates under the old names.
package net.minecraft.util.math;

public class BlockPos extends net.minecraft.core.BlockPos {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public int func_177958_n() { return m_123341_(); }
    public int func_177956_o() { return m_123342_(); }
    public int func_177952_p() { return m_123343_(); }
}
