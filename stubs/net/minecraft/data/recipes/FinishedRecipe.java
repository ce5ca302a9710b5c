// Stand-in for Minecraft's FinishedRecipe: a built recipe, its id and its plain JSON form.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public record FinishedRecipe(ResourceLocation id, JsonObject json) {
}
