// Stand-in for Minecraft 1.16's ServerPlayerEntity: the one player class that is created.
package net.minecraft.entity.player;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends ServerPlayer implements ClientPlayerEntity {
    public ServerPlayerEntity(ServerWorld world) { super(world); }

    public ServerWorld func_71121_q() { return (ServerWorld) f_19853_; }
}
