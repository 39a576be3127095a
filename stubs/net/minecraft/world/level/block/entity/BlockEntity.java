// Stand-in for Minecraft's BlockEntity (with Forge's persistent data).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the type, position and persistent data, but drops the state Minecraft stores.
 */
public class BlockEntity extends TileEntity {
    public final BlockEntityType<?> type;
    public final BlockPos pos;
    private final CompoundTag persistentData = new CompoundTag();

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.pos = pos;
    }

    @Override public CompoundTag getPersistentData() { return persistentData; }
    public boolean m_7531_(int id, int param) { return false; }
}
