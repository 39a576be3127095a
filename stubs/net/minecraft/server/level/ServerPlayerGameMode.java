// Stand-in for Minecraft's ServerPlayerGameMode: creative or survival.
package net.minecraft.server.level;

public class ServerPlayerGameMode {
    public boolean creative;

    public boolean m_9295_() { return creative; }
}
