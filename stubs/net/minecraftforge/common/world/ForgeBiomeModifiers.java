// Stand-in for Forge's ForgeBiomeModifiers: the add-features modifier.
package net.minecraftforge.common.world;

import java.util.Locale;

import com.google.gson.JsonObject;
import net.minecraft.core.HolderSet;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ForgeBiomeModifiers {
    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step)
            implements BiomeModifier {
        @Override
        public JsonObject toJson() {
            return DataProvider.json("type", "forge:add_features", "biomes", biomes.toJson(), "features", features.toJson(),
                    "step", step.name().toLowerCase(Locale.ROOT));
        }
    }
}
