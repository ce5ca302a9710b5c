// Stand-in for Minecraft's SimpleCookingRecipeBuilder: a furnace-like recipe (type from its serializer).
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Ingredient ingredient, float experience,
                                       int cookingTime, RecipeSerializer<?> serializer) {
        // The result goes through RecipeBuilder as an item object with a count; Minecraft writes a
        // cooking recipe's result as a bare item id.
        super(serializer.toString(), category, result, 1);
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience,
                                                       int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, serializer);
    }

    @Override
    protected void serializeRecipeData(JsonObject json) {
        JsonArray items = new JsonArray();
        ingredient.values().forEach(item -> items.add(item(item)));
        json.add("ingredient", items.size() == 1 ? items.get(0) : items);
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
    }
}
