// Stand-in for Minecraft's LootItem: a loot entry giving one item, with its functions and conditions, as plain JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;

public class LootItem {
    // lootTableItem
    public static Builder m_79579_(ItemLike item) {
        return new Builder(item);
    }

    /**
     * Functions and conditions arrive as ready JSON, and weight and quality cannot be set, unlike
     * the game's builder, which takes their builders.
     */
    public static class Builder implements FunctionUserBuilder<Builder> {
        private final JsonObject json;
        private final JsonArray functions = new JsonArray();
        private final JsonArray conditions = new JsonArray();

        private Builder(ItemLike item) {
            json = DataProvider.json("type", "minecraft:item", "name", DataProvider.itemKey(item));
        }

        @Override
        public Builder m_79078_(JsonObject function) {
            functions.add(function);
            json.add("functions", functions);
            return this;
        }

        public Builder when(JsonObject condition) {
            conditions.add(condition);
            json.add("conditions", conditions);
            return this;
        }

        @Override
        public Builder unwrap() { return this; }

        public JsonObject toJson() { return json; }
    }
}
