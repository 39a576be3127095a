/*
 * Registers two creative mode tabs on the mod event bus and fills each with three of the mod's
 * items. regTab keeps the tab objects in static fields, and addItems matches each build event
 * against those fields, so registration has to run first.
 */
package ixvaren.explosives.init;

import ixvaren.explosives.item.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ixvaren_explosives", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCreativeTabs {

    /**
     * Null until regTab runs.
     */
    public static CreativeModeTab explosives;

    public static CreativeModeTab tools;

    @SubscribeEvent
    public static void regTab(CreativeModeTabEvent.Register e){

        // The item stack is given through a supplier, so ModItems.WIRE_CUTTERS.get() runs only
        // when that supplier is called, not during registration.
        tools = e.registerCreativeModeTab(
            new ResourceLocation("ixvaren_explosives","tools_tab"),
            builder -> builder.m_257737_(() -> new ItemStack(ModItems.WIRE_CUTTERS.get()))
                    .m_257941_(Component.m_237115_("creativemodetab.tools"))
        );

        explosives = e.registerCreativeModeTab(
                new ResourceLocation("ixvaren_explosives","explosives_tab"),
                builder -> builder.m_257737_(() -> new ItemStack(ModItems.C4.get()))
                        .m_257941_(Component.m_237115_("creativemodetab.explosives"))
        );
    }

    /**
     * Fills the two tabs once they are registered: tools, then explosives.
     */
    @SubscribeEvent
    public static void addItems(CreativeModeTabEvent.BuildContents e){
        // Tabs are compared by reference, so tabs from other sources match neither branch and get
        // nothing.
        if(e.getTab() == tools){
            // The registry objects themselves are passed to accept.
            e.accept(ModItems.WIRE_CUTTERS);
            e.accept(ModItems.SCREWDRIVER);
            e.accept(ModItems.DETONATOR);
        }
        else if(e.getTab() == explosives){
            e.accept(ModItems.C4);
            e.accept(ModItems.MINE);
            e.accept(ModItems.BOMB);
        }
    }
}
