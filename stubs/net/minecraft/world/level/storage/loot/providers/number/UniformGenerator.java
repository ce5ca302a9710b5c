// Stand-in for Minecraft's UniformGenerator: a number drawn between min and max.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;

public record UniformGenerator(float min, float max) {
    // between
    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator(min, max);
    }

    public JsonObject toJson() {
        return DataProvider.json("type", "minecraft:uniform", "min", min, "max", max);
    }
}
