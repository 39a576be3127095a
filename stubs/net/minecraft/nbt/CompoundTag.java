// Stand-in for Minecraft's CompoundTag, the same map under the 1.19 names.
package net.minecraft.nbt;

public class CompoundTag extends CompoundNBT {
    public void m_128379_(String key, boolean value) { func_74757_a(key, value); }
    public boolean m_128471_(String key) { return func_74767_n(key); }
    public void m_128405_(String key, int value) { values.put(key, new Value(value)); }
    /**
     * Reads only stored ints; Minecraft converts any number tag.
     */
    public int m_128451_(String key) { return value(key) instanceof Integer i ? i : 0; }
    public void m_128359_(String key, String value) { func_74778_a(key, value); }
    public String m_128461_(String key) { return func_74779_i(key); }
}
