// Stand-in for Forge's IForgeRegistry: names and values of one registry.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(ResourceLocation name, V value);

    boolean containsKey(ResourceLocation name);

    V getValue(ResourceLocation name);

    ResourceLocation getKey(V value);

    Collection<V> getValues();
}
