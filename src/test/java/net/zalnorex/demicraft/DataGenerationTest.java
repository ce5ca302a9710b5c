/*
 * Runs data generation into a temporary directory and checks the written JSON: the block recipe,
 * mining tags, the olympian item tag, a loot table, a stairs blockstate, a placed feature, the
 * smelting and blasting recipes, and the item models for fences, buttons and walls. Generation
 * runs again before each test into that test's own directory, so no test reads another's output.
 */
package net.zalnorex.demicraft;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.Host;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    @TempDir Path dir;

    @BeforeEach
    void generate() {
        Host.start();
        Host.runData(dir);
    }

    private JsonObject read(String file) throws Exception {
        Path p = dir.resolve(file);
        // Checking existence first turns a missing file into a failure that names it, rather than
        // an I/O exception.
        assertTrue(Files.exists(p), "not written: " + file);
        return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        // Each element is read with getAsString, so the array's values are expected to be plain
        // strings.
        a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    @Test
    void dataRunWritesRecipeTagsLootBlockStateAndPlacedFeature() throws Exception {
        JsonObject block = read("data/demicraft/recipes/celestial_bronze_block.json");
        assertEquals("minecraft:crafting_shaped", block.get("type").getAsString());
        // Nine ingots in a full 3×3 grid make one block.
        assertEquals(List.of("SSS", "SSS", "SSS"), strings(block.getAsJsonArray("pattern")));
        assertEquals("demicraft:celestial_bronze_ingot",
                block.getAsJsonObject("key").getAsJsonObject("S").get("item").getAsString());
        assertEquals("demicraft:celestial_bronze_block", block.getAsJsonObject("result").get("item").getAsString());

        // every block of the two metals is mined with a pickaxe of the metal's tier
        List<String> pickaxe = strings(read("data/minecraft/tags/blocks/mineable/pickaxe.json").getAsJsonArray("values"));
        // 18 is two metals times the nine block shapes in the loop below, so together with that
        // loop the tag must hold exactly those blocks.
        assertEquals(18, pickaxe.size());
        List<String> iron = strings(read("data/minecraft/tags/blocks/needs_iron_tool.json").getAsJsonArray("values"));
        List<String> diamond = strings(read("data/minecraft/tags/blocks/needs_diamond_tool.json").getAsJsonArray("values"));
        for (String metal : List.of("celestial_bronze", "stygian_iron"))
            for (String b : List.of("%s_ore", "nether_%s_ore", "deepslate_%s_ore", "%s_block", "%s_slab", "%s_stairs",
                    "%s_fence", "%s_fence_gate", "%s_wall")) {
                assertTrue(pickaxe.contains("demicraft:" + b.formatted(metal)), b.formatted(metal));
                // Stygian iron blocks need a diamond tool and celestial bronze blocks an iron one;
                // for example, demicraft:stygian_iron_wall must be in needs_diamond_tool.
                assertTrue((metal.equals("stygian_iron") ? diamond : iron).contains("demicraft:" + b.formatted(metal)), b.formatted(metal));
            }

        // List equality also fixes the order of the four entries.
        assertEquals(List.of("demicraft:poseidons_trident", "demicraft:zeuss_masterbolt",
                        "demicraft:hades_helm_of_darkness", "demicraft:dionysus_staff"),
                strings(read("data/demicraft/tags/items/olympian_item.json").getAsJsonArray("values")));

        String loot = read("data/demicraft/loot_tables/blocks/stygian_iron_ore.json").toString();
        // The loot table is checked as compact serialized text, so each substring must match
        // Gson's output with no spaces: the raw drop, a 3 to 7 count range and a Fortune bonus.
        assertTrue(loot.contains("\"name\":\"demicraft:raw_stygian_iron\""), loot);
        assertTrue(loot.contains("\"min\":3.0,\"max\":7.0"), loot);
        assertTrue(loot.contains("\"enchantment\":\"minecraft:fortune\""), loot);

        JsonObject stairs = read("assets/demicraft/blockstates/celestial_bronze_stairs.json").getAsJsonObject("variants");
        assertEquals("demicraft:block/celestial_bronze_stairs_inner",
                stairs.getAsJsonObject("shape=inner").get("model").getAsString());

        JsonObject placed = read("data/demicraft/worldgen/placed_feature/nether_stygian_iron_ore_placed.json");
        assertEquals("demicraft:nether_stygian_iron_ore", placed.get("feature").getAsString());
        List<String> types = new ArrayList<>();
        placed.getAsJsonArray("placement").forEach(e -> types.add(e.getAsJsonObject().get("type").getAsString()));
        // This is the same order as commonOrePlacement's list: count, in-square spread, height
        // range, biome filter.
        assertEquals(List.of("minecraft:count", "minecraft:in_square", "minecraft:height_range", "minecraft:biome"), types);
    }

    @Test
    void cookingRecipesAreNamedFromResultAndIngredientAndBlastingIsTwiceAsFast() throws Exception {
        for (String metal : List.of("celestial_bronze", "stygian_iron"))
            for (String from : List.of("raw_%s", "%s_ore", "nether_%s_ore", "deepslate_%s_ore")) {
                String ingredient = from.formatted(metal);
                for (String[] kind : new String[][] {{"smelting", "200"}, {"blasting", "100"}}) {
                    // Files are named from metal, kind and source; for example,
                    // stygian_iron_ingot_from_blasting_nether_stygian_iron_ore.json must exist
                    // with cookingtime 100. That makes 2 × 4 × 2 = 16 files in all.
                    JsonObject r = read("data/demicraft/recipes/" + metal + "_ingot_from_" + kind[0] + "_" + ingredient + ".json");
                    assertEquals("minecraft:" + kind[0], r.get("type").getAsString());
                    assertEquals("demicraft:" + ingredient, r.getAsJsonObject("ingredient").get("item").getAsString());
                    assertEquals("demicraft:" + metal + "_ingot", r.getAsJsonObject("result").get("item").getAsString());
                    // Blasting's 100 ticks against smelting's 200 is the twice-as-fast rule; the
                    // ingredient name in the message tells which file failed.
                    assertEquals(Integer.parseInt(kind[1]), r.get("cookingtime").getAsInt(), ingredient);
                }
            }
    }

    @Test
    void fenceButtonAndWallItemModelsUseTheBaseBlockTexture() throws Exception {
        for (String metal : List.of("celestial_bronze", "stygian_iron"))
            for (String[] m : new String[][] {{"fence", "texture"}, {"button", "texture"}, {"wall", "wall"}}) {
                JsonObject model = read("assets/demicraft/models/item/" + metal + "_" + m[0] + ".json");
                assertEquals("minecraft:block/" + m[0] + "_inventory", model.get("parent").getAsString());
                // For example, stygian_iron_wall has parent minecraft:block/wall_inventory and
                // textures.wall set to demicraft:block/stygian_iron_block.
                assertEquals("demicraft:block/" + metal + "_block",
                        model.getAsJsonObject("textures").get(m[1]).getAsString(), metal + "_" + m[0]);
            }
    }
}
