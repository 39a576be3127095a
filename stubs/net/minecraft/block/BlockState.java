// Stand-in for Minecraft 1.16's BlockState: the 1.19 block state seen under the old names.
package net.minecraft.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public interface BlockState {
    Block func_177230_c();
    <T extends Comparable<T>> T func_177229_b(Property<T> property);
    <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value);
}
