// Stand-in for Minecraft's BootstapContext: what a datapack registry's bootstrap registers into and looks up from.
package net.minecraft.data.worldgen;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class BootstapContext<T> {
    private final Map<ResourceKey<?>, Holder.Reference<?>> entries;
    private final Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Holder.Reference<?>>> registries;
    private final HolderLookup.Provider base;

    public BootstapContext(Map<ResourceKey<?>, Holder.Reference<?>> entries,
                           Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Holder.Reference<?>>> registries,
                           HolderLookup.Provider base) {
        this.entries = entries;
        this.registries = registries;
        this.base = base;
    }

    // register
    public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(key, value);
        if (entries.putIfAbsent(key, holder) != null) throw new IllegalStateException("Duplicate registration for " + key);
        return holder;
    }

    // lookup: registries built so far, else the base ones
    public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
        Map<ResourceKey<?>, Holder.Reference<?>> built = registries.get(registry);
        // Only a registry already run in this set is found here, its own included, and any other
        // comes from base; Minecraft instead lets a bootstrap refer to entries of registries that
        // run later.
        return built != null ? HolderGetter.of(built) : base.lookupOrThrow(registry);
    }
}
