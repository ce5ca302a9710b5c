// Stand-in for Minecraft's SetItemCountFunction: sets the dropped count.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Returns plain JSON here, where Minecraft returns a function builder.
 */
public class SetItemCountFunction {
    // setCount
    public static JsonObject m_165412_(UniformGenerator count) {
        return DataProvider.json("function", "minecraft:set_count", "count", count.toJson(), "add", false);
    }
}
