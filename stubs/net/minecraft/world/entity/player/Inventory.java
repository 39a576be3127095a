// Stand-in for Minecraft's Inventory: the player's slots and the selected one.
package net.minecraft.world.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.world.item.ItemStack;

public class Inventory extends PlayerInventory {
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player) {
        super((PlayerEntity) player);
        this.f_35978_ = player;
    }

    public ItemStack getSelected() { return func_70301_a(selected); }

    /** Puts the stack in the first empty slot; false when there is none. */
    public boolean add(ItemStack stack) {
        for (int slot = 0; slot < items.length; slot++)
            if (items[slot].isEmpty()) {
                items[slot] = new net.minecraft.item.ItemStack(stack);
                return true;
            }
        return false;
    }
}
