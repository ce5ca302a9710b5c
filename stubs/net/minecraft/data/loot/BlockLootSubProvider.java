// Stand-in for Minecraft's BlockLootSubProvider: one loot table per known block, at <ns>:blocks/<name>, as plain JSON.
package net.minecraft.data.loot;

import static net.minecraft.data.DataProvider.array;
import static net.minecraft.data.DataProvider.json;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Set<Item> explosionResistant;
    private final Map<ResourceLocation, LootTable.Builder> map = new LinkedHashMap<>();

    /**
     * enabledFeatures is dropped here, so every known block needs a table; Minecraft keeps the
     * flags and skips blocks they do not enable.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = lootTable(block);
            LootTable.Builder table = map.remove(id);
            if (table == null) throw new IllegalStateException("Missing loottable '" + id + "'");
            output.accept(id, table);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    // add
    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        map.put(lootTable(block), factory.apply(block));
    }

    // dropSelf
    protected void m_245724_(Block block) {
        // Entries, functions and conditions are built here as JSON objects, where Minecraft builds
        // typed loot objects.
        m_246481_(block, b -> table(LootItem.m_79579_(b).toJson(), json("condition", "minecraft:survives_explosion")));
    }

    // createSlabItemTable: two from a double slab
    protected LootTable.Builder m_247233_(Block block) {
        JsonObject isDouble = json("condition", "minecraft:block_state_property", "block", DataProvider.blockKey(block),
                "properties", json("type", "double"));
        JsonObject two = json("function", "minecraft:set_count", "count", 2, "conditions", array(isDouble));
        return table(m_246108_(block, LootItem.m_79579_(block).m_79078_(two)).toJson());
    }

    // createSilkTouchDispatchTable: the block itself with silk touch, else the given entry
    protected static LootTable.Builder m_247502_(Block block, LootItem.Builder otherwise) {
        // This silk touch condition is flat, unlike Minecraft's, which nests an enchantment
        // predicate with a minimum level inside a tool predicate.
        JsonObject silkTouch = json("condition", "minecraft:match_tool", "enchantment", "minecraft:silk_touch");
        return table(json("type", "minecraft:alternatives",
                "children", array(LootItem.m_79579_(block).when(silkTouch).toJson(), otherwise.toJson())));
    }

    // applyExplosionDecay
    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
        return explosionResistant.contains(item.asItem()) ? builder.unwrap() : builder.m_79078_(json("function", "minecraft:explosion_decay"));
    }

    private static ResourceLocation lootTable(Block block) {
        ResourceLocation key = DataProvider.blockKey(block);
        return new ResourceLocation(key.getNamespace(), "blocks/" + key.getPath());
    }

    // one pool rolled once, of the entry
    private static LootTable.Builder table(JsonObject entry, JsonObject... conditions) {
        JsonObject pool = json("rolls", 1, "entries", array(entry));
        if (conditions.length > 0) pool.add("conditions", array((Object[]) conditions));
        return LootTable.lootTable().withPool(pool);
    }
}
