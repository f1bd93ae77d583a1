// Stand-in for the host (Forge), made for this mod's calls.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;

    /** The registered value; null before the registry phase. */
    public T get() {
        return value;
    }
}
