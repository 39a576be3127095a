// Stand-in for Forge 1.16's NetworkEvent.Context: the sender, and work run at once on the one side.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayerEntity sender;

        public Context(ServerPlayerEntity sender) { this.sender = sender; }

        public ServerPlayerEntity getSender() { return sender; }
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) {}
    }
}
