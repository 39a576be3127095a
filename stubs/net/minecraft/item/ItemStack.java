// Stand-in for Minecraft 1.16's ItemStack; every stack in an inventory is one.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ItemStack extends net.minecraft.world.item.ItemStack {
    public ItemStack(IItemProvider item) { super((ItemLike) item); }

    public ItemStack(net.minecraft.world.item.ItemStack other) { super(other); }

    /**
     * Null for an empty stack; Minecraft gives the air item.
     */
    public Item func_77973_b() { return m_41720_(); }
    public int func_77952_i() { return m_41773_(); }
    public void func_196085_b(int damage) { m_41721_(damage); }
    public CompoundNBT func_196082_o() { return m_41784_(); }
}
