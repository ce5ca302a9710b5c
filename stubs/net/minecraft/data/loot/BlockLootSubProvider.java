// Stand-in for Minecraft's BlockLootSubProvider: one loot table per known block, at <ns>:blocks/<name>, as plain JSON.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonArray;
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

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        map.put(lootTable(block), factory.apply(block));
    }

    // dropSelf
    protected void m_245724_(Block block) {
        m_246481_(block, b -> table(LootItem.m_79579_(b).toJson(), condition("minecraft:survives_explosion")));
    }

    // createSlabItemTable: two items from a double slab
    protected LootTable.Builder m_247233_(Block block) {
        JsonObject state = new JsonObject();
        state.addProperty("type", "double");
        JsonObject isDouble = condition("minecraft:block_state_property");
        isDouble.addProperty("block", DataProvider.blockKey(block).toString());
        isDouble.add("properties", state);
        JsonObject two = function("minecraft:set_count");
        two.addProperty("count", 2);
        two.add("conditions", array(isDouble));
        return table(m_246108_(block, LootItem.m_79579_(block).m_79078_(two)).toJson());
    }

    // createSilkTouchDispatchTable: the block itself with silk touch, else the given entry
    protected static LootTable.Builder m_247502_(Block block, LootItem.Builder otherwise) {
        JsonObject silkTouch = condition("minecraft:match_tool");
        silkTouch.addProperty("enchantment", "minecraft:silk_touch");
        JsonObject alternatives = new JsonObject();
        alternatives.addProperty("type", "minecraft:alternatives");
        alternatives.add("children", array(LootItem.m_79579_(block).when(silkTouch).toJson(), otherwise.toJson()));
        return table(alternatives);
    }

    // applyExplosionDecay
    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
        return explosionResistant.contains(item.asItem()) ? builder.unwrap() : builder.m_79078_(function("minecraft:explosion_decay"));
    }

    private static ResourceLocation lootTable(Block block) {
        ResourceLocation key = DataProvider.blockKey(block);
        return new ResourceLocation(key.getNamespace(), "blocks/" + key.getPath());
    }

    private static LootTable.Builder table(JsonObject entry, JsonObject... conditions) {
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1);
        pool.add("entries", array(entry));
        if (conditions.length > 0) pool.add("conditions", array(conditions));
        return LootTable.lootTable().withPool(pool);
    }

    private static JsonArray array(JsonObject... elements) {
        JsonArray array = new JsonArray();
        for (JsonObject element : elements) array.add(element);
        return array;
    }

    private static JsonObject condition(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", type);
        return json;
    }

    private static JsonObject function(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("function", type);
        return json;
    }
}
