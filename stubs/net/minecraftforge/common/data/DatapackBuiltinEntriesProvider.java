// Stand-in for Forge's DatapackBuiltinEntriesProvider: builds datapack registries and writes the mods' entries to data/<ns>/<registry>/<name>.json.
package net.minecraftforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenAccept(base -> datapackEntriesBuilder.build(base).forEach((registry, entries) -> {
            ResourceLocation name = registry.location();
            String directory = name.getNamespace().equals("minecraft") ? name.getPath() : name.getNamespace() + "/" + name.getPath();
            entries.forEach((key, holder) -> {
                if (modIds.contains(key.location().getNamespace()))
                    DataProvider.saveStable(cache, encode(holder.value()), output.json(PackOutput.Target.DATA_PACK, directory, key.location()));
            });
        }));
    }

    /**
     * Only ConfiguredFeature, PlacedFeature and BiomeModifier values can be written here, and
     * anything else throws, whereas Forge's provider encodes any datapack registry entry through
     * its registry codec.
     */
    private static JsonObject encode(Object value) {
        if (value instanceof ConfiguredFeature<?, ?> feature) return feature.toJson();
        if (value instanceof PlacedFeature placed) return placed.toJson();
        if (value instanceof BiomeModifier modifier) return modifier.toJson();
        throw new IllegalArgumentException("No JSON form for " + value);
    }
}
