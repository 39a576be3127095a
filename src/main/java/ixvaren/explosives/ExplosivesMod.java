/*
 * Sets up the mod. The constructor hands each deferred register the mod event bus and registers
 * the two C4 button messages on one network channel. On client setup, the two C4 menu types are
 * bound to their screens. The C4 block reads EXPLOSION_TYPE for its blasts, and the C4 screens
 * send their button presses through PACKET_HANDLER.
 */
package ixvaren.explosives;

import ixvaren.explosives.block.ModBlocks;
import ixvaren.explosives.block.entity.ModBlockEntities;
import ixvaren.explosives.gui.C4DefusingGui;
import ixvaren.explosives.gui.C4DefusingWindow;
import ixvaren.explosives.gui.C4Gui;
import ixvaren.explosives.gui.C4Window;
import ixvaren.explosives.item.ModItems;
import ixvaren.explosives.screen.ModMenus;
import ixvaren.explosives.sound.ModSounds;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("ixvaren_explosives")
@Mod.EventBusSubscriber(modid = "ixvaren_explosives", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExplosivesMod
{
    /**
     * C4.explode passes this as the interaction type of its blast.
     */
    public static final Level.ExplosionInteraction EXPLOSION_TYPE = Level.ExplosionInteraction.TNT;

    /**
     * Both version checks compare against this string, so a client and a server connect on this
     * channel only when they carry the same value.
     */
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The C4 screens send their button presses to the server on this channel.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("ixvaren_explosives", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public ExplosivesMod()
    {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(bus);
        ModItems.register(bus);
        ModBlockEntities.register(bus);
        ModMenus.register(bus);
        ModSounds.register(bus);

        // The discriminators 0 and 1 tell the two messages apart, and both sides must register
        // them with the same numbers. Each message's buffer method writes what its PacketBuffer
        // constructor reads back.
        PACKET_HANDLER.registerMessage(0, C4Gui.ButtonPressedMessage.class, C4Gui.ButtonPressedMessage::buffer, C4Gui.ButtonPressedMessage::new, C4Gui.ButtonPressedMessage::handler);
        PACKET_HANDLER.registerMessage(1, C4DefusingGui.ButtonPressedMessage.class, C4DefusingGui.ButtonPressedMessage::buffer, C4DefusingGui.ButtonPressedMessage::new, C4DefusingGui.ButtonPressedMessage::handler);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event)
    {
        // This runs on the client, where each menu type the server opens is turned into its window
        // by these constructors.
        MenuScreens.m_96206_(ModMenus.C4MENU.get(), C4Window::new);
        MenuScreens.m_96206_(ModMenus.C4DEFUSINGMENU.get(), C4DefusingWindow::new);
    }
}
