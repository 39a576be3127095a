// Stand-in for Minecraft 1.16's Container: a menu under the old names.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public abstract class Container extends AbstractContainerMenu {
    protected Container(MenuType<?> type, int id) { super(type, id); }

    public abstract boolean func_75145_c(PlayerEntity player);
}
