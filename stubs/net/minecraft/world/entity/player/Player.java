// Stand-in for Minecraft's Player: an inventory, a facing, and ticking what it carries.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory;
    /** The horizontal direction the player looks. */
    public Direction facing = Direction.NORTH;

    protected Player(Level level) {
        super(level);
        inventory = new Inventory(this);
    }

    public Inventory m_150109_() { return inventory; }

    @Override public ItemStack m_21120_(InteractionHand hand) {
        // The off hand always gets a new empty stack here; Minecraft returns the offhand slot's
        // item.
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : new net.minecraft.item.ItemStack((net.minecraft.util.IItemProvider) null);
    }

    public void tick() {
        for (int slot = 0; slot < inventory.func_70302_i_(); slot++) {
            ItemStack stack = inventory.func_70301_a(slot);
            if (!stack.isEmpty())
                stack.m_41720_().m_6883_(stack, f_19853_, this, slot, slot == inventory.selected);
        }
    }
}
