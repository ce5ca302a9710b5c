// Stand-in for Minecraft's RecipeCategory: the recipe book categories DemiCraft uses.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC
}
