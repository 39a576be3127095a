// Stand-in for Minecraft 1.16's CompoundNBT: a map of named values.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundNBT implements INBT {
    /** One plain value held under a key. */
    public record Value(Object value) implements INBT {
        @Override public String toString() { return String.valueOf(value); }
    }

    protected final Map<String, INBT> values = new TreeMap<>();

    protected Object value(String key) {
        return values.get(key) instanceof Value v ? v.value() : null;
    }

    public void func_74757_a(String key, boolean value) { values.put(key, new Value(value)); }
    /**
     * Only stored booleans read true; Minecraft reads any non-zero number tag as true.
     */
    public boolean func_74767_n(String key) { return value(key) instanceof Boolean b && b; }
    public void func_74778_a(String key, String value) { values.put(key, new Value(value)); }
    public String func_74779_i(String key) { return value(key) instanceof String s ? s : ""; }
    public INBT func_74781_a(String key) { return values.get(key); }
    public void func_218657_a(String key, INBT value) { values.put(key, value); }

    @Override public String toString() { return values.toString(); }
}
