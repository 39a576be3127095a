// Stand-in for Minecraft's ServerPlayer: its game mode, and chat printed to the console.
package net.minecraft.server.level;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.World;

public abstract class ServerPlayer extends PlayerEntity {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();

    protected ServerPlayer(World world) { super(world); }

    @Override public boolean func_184812_l_() { return f_8941_.m_9295_(); }

    @Override public void m_213846_(Component message) { Main.print("[chat] " + message); }
}
