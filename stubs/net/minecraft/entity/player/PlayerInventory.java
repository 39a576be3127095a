// Stand-in for Minecraft 1.16's PlayerInventory: 36 slots.
package net.minecraft.entity.player;

import java.util.Arrays;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class PlayerInventory {
    public final PlayerEntity field_70458_d;
    protected final ItemStack[] items = new ItemStack[36];

    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
        Arrays.setAll(items, i -> new ItemStack((IItemProvider) null));
    }

    public ItemStack func_70301_a(int slot) { return items[slot]; }
    /**
     * 36 here; Minecraft also counts four armour slots and the offhand.
     */
    public int func_70302_i_() { return items.length; }

    public void func_184437_d(net.minecraft.world.item.ItemStack stack) {
        for (int slot = 0; slot < items.length; slot++)
            if (items[slot] == stack)
                items[slot] = new ItemStack((IItemProvider) null);
    }
}
