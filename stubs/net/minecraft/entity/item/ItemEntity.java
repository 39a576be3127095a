// Stand-in for Minecraft 1.16's ItemEntity: a stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.entity.Entity;

public class ItemEntity extends Entity {
    public final ItemStack stack;
    public int pickupDelay = 10;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        setPos(x, y, z);
        this.stack = stack;
    }

    public void func_174867_a(int delay) { this.pickupDelay = delay; }
}
