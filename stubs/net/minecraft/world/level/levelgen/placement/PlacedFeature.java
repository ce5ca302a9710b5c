// Stand-in for Minecraft's PlacedFeature: a configured feature and its placement steps.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;

import com.google.gson.JsonObject;
import net.minecraft.core.Holder;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public JsonObject toJson() {
        // A direct holder fails this cast, unlike the game's codec, which writes it inline.
        return DataProvider.json("feature", ((Holder.Reference<?>) feature).key().location(),
                "placement", DataProvider.array(placement.stream().map(PlacementModifier::toJson).toArray()));
    }
}
