// Stand-in for Minecraft's DataProvider: one kind of generated files, written as pretty JSON when run.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> run(CachedOutput output);

    /**
     * Writes at once and returns nothing, unlike Minecraft's saveStable, which returns a
     * CompletableFuture and writes object keys in a fixed sorted order rather than insertion
     * order.
     */
    static void saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            output.writeIfNeeded(path, GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // JSON from key, value pairs / from values (JSON, strings, numbers, booleans, ids)
    static JsonObject json(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) json.add((String) pairs[i], array(pairs[i + 1]).get(0));
        return json;
    }

    static JsonArray array(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values)
            array.add(value instanceof JsonElement element ? element : GSON.toJsonTree(value instanceof ResourceLocation ? value.toString() : value));
        return array;
    }

    static ResourceLocation itemKey(ItemLike item) {
        return key(ForgeRegistries.ITEMS.getKey(item.asItem()), Items.class, item.asItem());
    }

    static ResourceLocation blockKey(Block block) {
        return key(ForgeRegistries.BLOCKS.getKey(block), Blocks.class, block);
    }

    // vanilla objects are not in the stand-in's registries: their id is their readable constant's name
    private static ResourceLocation key(ResourceLocation registered, Class<?> vanilla, Object value) {
        if (registered != null) return registered;
        try {
            for (Field field : vanilla.getFields())
                if (!field.getName().startsWith("f_") && field.get(null) == value)
                    return new ResourceLocation("minecraft", field.getName().toLowerCase(Locale.ROOT));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("Not registered: " + value);
    }
}
