// Stand-in for Minecraft's RecipeProvider: runs buildRecipes (m_245200_) and writes each recipe to data/<ns>/recipes/<name>.json.
package net.minecraft.data.recipes;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import com.google.gson.JsonObject;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Set<ResourceLocation> ids = new HashSet<>();
        // Only recipe files are written here; Minecraft's provider also writes each recipe's
        // unlock advancement.
        m_245200_(recipe -> {
            if (!ids.add(recipe.id())) throw new IllegalStateException("Duplicate recipe " + recipe.id());
            DataProvider.saveStable(cache, recipe.json(), output.json(PackOutput.Target.DATA_PACK, "recipes", recipe.id()));
        });
        return CompletableFuture.completedFuture(null);
    }

    // buildRecipes
    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    // has(item): an inventory_changed criterion for the item
    protected static JsonObject m_125977_(ItemLike item) {
        return DataProvider.json("trigger", "minecraft:inventory_changed", "items", DataProvider.array(DataProvider.itemKey(item)));
    }

    // getHasName
    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    // getItemName
    protected static String m_176632_(ItemLike item) {
        return DataProvider.itemKey(item).getPath();
    }
}
