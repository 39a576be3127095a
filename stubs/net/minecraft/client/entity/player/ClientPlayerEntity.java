// Stand-in for Minecraft 1.16's ClientPlayerEntity: the screens' player, which can close them.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;

public interface ClientPlayerEntity {
    default void func_71053_j() { Minecraft.func_71410_x().setScreen(null); }
}
