// Stand-in for Minecraft's RecipeBuilder: what every recipe builder shares, saved as a plain JSON recipe.
package net.minecraft.data.recipes;

import java.util.Locale;
import java.util.function.Consumer;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    private final String type;
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    private final JsonObject criteria = new JsonObject();
    private String group;

    protected RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.type = type;
        this.category = category;
        this.result = result;
        this.count = count;
    }

    // unlockedBy
    public RecipeBuilder m_126132_(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return this;
    }

    // group
    public RecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    // save, named after the result
    public void m_176498_(Consumer<FinishedRecipe> output) {
        save(output, DataProvider.itemKey(result));
    }

    public void m_176500_(Consumer<FinishedRecipe> output, String id) {
        save(output, new ResourceLocation(id));
    }

    public void save(Consumer<FinishedRecipe> output, ResourceLocation id) {
        if (criteria.size() == 0) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject json = DataProvider.json("type", type, "category", category.name().toLowerCase(Locale.ROOT));
        if (group != null) json.addProperty("group", group);
        serializeRecipeData(json);
        // Count is always written here; Minecraft writes it only when above one.
        json.add("result", DataProvider.json("item", DataProvider.itemKey(result), "count", count));
        // Criteria stay inside the recipe JSON here; Minecraft writes them to a separate unlock
        // advancement.
        json.add("unlocked_by", criteria);
        output.accept(new FinishedRecipe(id, json));
    }

    protected abstract void serializeRecipeData(JsonObject json);

    static JsonObject item(ItemLike item) {
        return DataProvider.json("item", DataProvider.itemKey(item));
    }
}
