// Stand-in for Minecraft 1.16's World: the level under the old names.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class World extends Level {

    public TileEntity func_175625_s(BlockPos pos) { return m_7702_(pos); }
    public BlockState func_180495_p(BlockPos pos) { return m_8055_(pos); }
    public boolean func_175656_a(BlockPos pos, BlockState state) { return m_7731_(pos, (net.minecraft.world.level.block.state.BlockState) state, 3); }
    public boolean func_175655_b(BlockPos pos, boolean drop) { return m_46961_(pos, drop); }

    /** Loaded: within the build height. */
    public boolean func_175667_e(BlockPos pos) { return pos.m_123342_() >= -64 && pos.m_123342_() < 320; }

    /**
     * Only appends to the list; Minecraft also places the entity in its chunk.
     */
    public boolean func_217376_c(Entity entity) { return entities.add(entity); }
}
