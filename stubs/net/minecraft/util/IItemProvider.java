// Stand-in for Minecraft 1.16's IItemProvider; ItemLike carries its one member.
package net.minecraft.util;

public interface IItemProvider {
}
