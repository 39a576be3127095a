// Stand-in for Minecraft 1.16's INBT: any value a compound tag holds.
package net.minecraft.nbt;

public interface INBT {
}
