// Stand-in for Minecraft's ItemLike: anything that names an item.
package net.minecraft.world.level;

import net.minecraft.util.IItemProvider;
import net.minecraft.world.item.Item;

public interface ItemLike extends IItemProvider {
    Item asItem();
}
