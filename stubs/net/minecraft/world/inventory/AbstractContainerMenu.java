// Stand-in for Minecraft's AbstractContainerMenu: an open menu of a registered type.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    public final MenuType<?> type;

    protected AbstractContainerMenu(MenuType<?> type, int containerId) {
        this.type = type;
    }
}
