/*
 * Registers the two C4 menu types in a deferred register under "ixvaren_explosives". register must
 * be given the mod's event bus before either handle's get() can be used.
 */
package ixvaren.explosives.screen;

import ixvaren.explosives.gui.C4DefusingGui;
import ixvaren.explosives.gui.C4Gui;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static handles; no menu type is created until registration runs the suppliers.
 */
public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ixvaren_explosives");

    /**
     * Both types come from IForgeMenuType.create, so C4Gui.GuiContainerMod and
     * C4DefusingGui.GuiContainerMod are built with the extra buffer data sent when the menu opens.
     */
    public static final RegistryObject<MenuType<C4Gui.GuiContainerMod>> C4MENU = MENU_TYPES.register("c4menu", () -> IForgeMenuType.create(C4Gui.GuiContainerMod::new));
    /**
     * Its id, "c4defusingmenu", is separate from "c4menu", so the two containers are registered as
     * distinct menu types.
     */
    public static final RegistryObject<MenuType<C4DefusingGui.GuiContainerMod>> C4DEFUSINGMENU = MENU_TYPES.register("c4defusingmenu", () -> IForgeMenuType.create(C4DefusingGui.GuiContainerMod::new));

    public static void register(IEventBus eventBus) {
        MENU_TYPES.register(eventBus);
    }

}
