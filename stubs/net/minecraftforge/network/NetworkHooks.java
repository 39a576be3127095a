// Stand-in for Forge's NetworkHooks: opens a menu on the server and its screen on the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int lastId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        AbstractContainerMenu serverMenu = provider.createMenu(++lastId, player.m_150109_(), player);
        // What the server sends the client: the menu's type, its id, its title and the position.
        FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
        MenuScreens.open(serverMenu.type.create(lastId, player.m_150109_(), data), player.m_150109_(), provider.getDisplayName());
    }
}
