// Stand-in for Minecraft's RegistrySetBuilder: datapack registries built by running their bootstraps in order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        bootstraps.put(registry, bootstrap);
        return this;
    }

    // registry -> its entries by key, in registration order; other registries are looked up in base
    public Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Holder.Reference<?>>> build(HolderLookup.Provider base) {
        // Plain maps are returned here, while Minecraft's build gives a HolderLookup.Provider over
        // base and the new registries.
        Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Holder.Reference<?>>> registries = new LinkedHashMap<>();
        bootstraps.forEach((registry, bootstrap) -> {
            Map<ResourceKey<?>, Holder.Reference<?>> entries = new LinkedHashMap<>();
            registries.put(registry, entries);
            run(bootstrap, new BootstapContext<>(entries, registries, base));
        });
        return registries;
    }

    @SuppressWarnings("unchecked")
    private static <T> void run(RegistryBootstrap<T> bootstrap, BootstapContext<?> context) {
        bootstrap.run((BootstapContext<T>) context);
    }
}
