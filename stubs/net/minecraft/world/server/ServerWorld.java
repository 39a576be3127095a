// Stand-in for Minecraft 1.16's ServerWorld: the one world class that is created.
package net.minecraft.world.server;

import net.minecraft.world.World;

public class ServerWorld extends World {
}
