// Stand-in for Minecraft 1.16's TileEntity: a block entity under the old names.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompoundTag;

public abstract class TileEntity {
    public abstract CompoundTag getPersistentData();

    public CompoundNBT getTileData() { return getPersistentData(); }
}
