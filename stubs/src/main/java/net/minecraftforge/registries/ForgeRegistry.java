// Stand-in for the host (Forge), made for this mod's calls.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    public void register(ResourceLocation key, V value) {
        entries.put(key, value);
    }

    /** The value registered under the key, null when there is none. */
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }
}
