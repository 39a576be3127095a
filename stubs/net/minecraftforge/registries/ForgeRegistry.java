// Stand-in for Forge's ForgeRegistry: ids and the objects registered under them.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

/**
 * A repeated id replaces the earlier value, where Forge's registry throws.
 */
public class ForgeRegistry<V> {
    private final Map<String, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new LinkedHashMap<>();

    public void register(ResourceLocation id, V value) {
        values.put(id.toString(), value);
        keys.put(value, id);
    }

    public V getValue(ResourceLocation id) { return values.get(id.toString()); }
    public ResourceLocation getKey(V value) { return keys.get(value); }
    public Collection<V> getValues() { return values.values(); }
}
