// Stand-in for the host (Forge), made for this mod's calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.EventBus;

/** Entries of one mod for one registry, made and registered in the registry phase. */
public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modId;
    private final Map<String, Entry<T>> entries = new LinkedHashMap<>();

    private record Entry<T>(RegistryObject<T> object, Supplier<? extends T> supplier) {
    }

    private DeferredRegister(ForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        RegistryObject<T> object = new RegistryObject<>();
        entries.put(name, new Entry<>(object, supplier));
        return object;
    }

    /** Hooks the registry phase on the bus: on RegisterEvent each entry is made and registered as modId:name. */
    public void register(EventBus bus) {
        bus.addListener(event -> {
            if (!(event instanceof RegisterEvent))
                return;
            entries.forEach((name, entry) -> {
                entry.object().value = entry.supplier().get();
                registry.register(new ResourceLocation(modId, name), entry.object().value);
            });
        });
    }
}
