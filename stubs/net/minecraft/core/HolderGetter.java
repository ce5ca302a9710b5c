// Stand-in for Minecraft's HolderGetter: finds registered entries by key, and names tags.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    Holder.Reference<T> m_255043_(ResourceKey<T> key);

    HolderSet.Named<T> m_254956_(TagKey<T> tag);

    @SuppressWarnings("unchecked")
    static <T> HolderGetter<T> of(Map<ResourceKey<?>, Holder.Reference<?>> entries) {
        return new HolderGetter<>() {
            @Override
            public Holder.Reference<T> m_255043_(ResourceKey<T> key) {
                Holder.Reference<?> holder = entries.get(key);
                if (holder == null) throw new IllegalStateException("Missing element " + key);
                return (Holder.Reference<T>) holder;
            }

            @Override
            public HolderSet.Named<T> m_254956_(TagKey<T> tag) { return new HolderSet.Named<>(tag); }
        };
    }
}
