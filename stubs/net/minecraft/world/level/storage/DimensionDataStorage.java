// Stand-in for Minecraft's DimensionDataStorage: SavedData by name, saved to and loaded from CompoundTags.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> data = new LinkedHashMap<>();
    private final Map<String, CompoundTag> stored = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        T found = (T) data.get(name);
        if (found == null) {
            CompoundTag tag = stored.remove(name);
            found = tag != null ? load.apply(tag.copy()) : create.get();
            data.put(name, found);
        }
        return found;
    }

    // Host-facing: the dirty entries' saved tags, by name; they are clean afterwards.
    public Map<String, CompoundTag> save() {
        Map<String, CompoundTag> out = new LinkedHashMap<>();
        data.forEach((name, d) -> {
            if (d.isDirty()) {
                out.put(name, d.m_7176_(new CompoundTag()));
                d.setDirty(false);
            }
        });
        return out;
    }

    // Host-facing: tags saved earlier, loaded when their name is next asked for.
    public void loadFrom(Map<String, CompoundTag> tags) {
        tags.forEach((name, tag) -> {
            data.remove(name);
            stored.put(name, tag.copy());
        });
    }
}
