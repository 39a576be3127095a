// Stand-in for Minecraft's BlockState: a block with a value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Maps each property to a value; reads and changes throw for unknown properties or disallowed
 * values.
 */
public class BlockState implements net.minecraft.block.BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.getPossibleValues().contains(value))
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + block);
        // Each change builds a new object, so equal states are neither shared nor equal, unlike
        // Minecraft's cached states compared by identity.
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }

    @Override public Block func_177230_c() { return m_60734_(); }
    @Override public <T extends Comparable<T>> T func_177229_b(Property<T> property) { return m_61143_(property); }
    @Override public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) { return m_61124_(property, value); }

    @Override public String toString() {
        StringBuilder b = new StringBuilder(block.toString());
        values.forEach((p, v) -> b.append(b.indexOf("[") < 0 ? "[" : ",").append(p.getName()).append('=').append(String.valueOf(v).toLowerCase()));
        return values.isEmpty() ? b.toString() : b.append(']').toString();
    }
}
