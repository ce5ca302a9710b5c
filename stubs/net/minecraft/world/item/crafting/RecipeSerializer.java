// Stand-in for Minecraft's RecipeSerializer: names the type of a generated recipe.
package net.minecraft.world.item.crafting;

public final class RecipeSerializer<T> {
    public static final RecipeSerializer<AbstractCookingRecipe> f_44091_ = new RecipeSerializer<>("minecraft:smelting");
    public static final RecipeSerializer<AbstractCookingRecipe> f_44092_ = new RecipeSerializer<>("minecraft:blasting");

    private final String name;

    private RecipeSerializer(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
