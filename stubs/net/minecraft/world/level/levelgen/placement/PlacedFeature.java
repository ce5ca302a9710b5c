// Stand-in for Minecraft's PlacedFeature: a configured feature and its placement steps.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public JsonObject toJson() {
        JsonArray steps = new JsonArray();
        placement.forEach(modifier -> steps.add(modifier.toJson()));
        JsonObject json = new JsonObject();
        json.addProperty("feature", ((Holder.Reference<?>) feature).key().location().toString());
        json.add("placement", steps);
        return json;
    }
}
