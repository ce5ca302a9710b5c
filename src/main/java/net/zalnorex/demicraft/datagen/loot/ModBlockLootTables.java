/*
 * Generates the mod's block loot tables during data generation: m_245660_ declares one table per
 * block, and getKnownBlocks supplies the full list of mod blocks that the superclass checks those
 * declarations against. Most blocks go straight to m_245724_. The six ore blocks share
 * createGodlyDrops, which builds a multi-item raw-metal drop, and the two slabs go through
 * m_247233_. Every entry resolves its RegistryObject with get(), so this can only run after the
 * mod's blocks are registered.
 */
package net.zalnorex.demicraft.datagen.loot;

import java.util.Set;

import net.zalnorex.demicraft.block.ModBlocks;
import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {

    /**
     * The superclass receives an empty immutable Set.of(), so no item is listed in that argument,
     * together with the result of FeatureFlags.f_244280_.m_247355_().
     */
    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        m_245724_(ModBlocks.CELESTIAL_BRONZE_BLOCK.get());
        m_245724_(ModBlocks.STYGIAN_IRON_BLOCK.get());
        m_245724_(ModBlocks.BOMB_BLOCK.get());

        m_245724_(ModBlocks.CELESTIAL_BRONZE_STAIRS.get());
        m_245724_(ModBlocks.CELESTIAL_BRONZE_FENCE.get());
        m_245724_(ModBlocks.CELESTIAL_BRONZE_FENCE_GATE.get());
        m_245724_(ModBlocks.CELESTIAL_BRONZE_WALL.get());
        m_245724_(ModBlocks.CELESTIAL_BRONZE_BUTTON.get());
        m_245724_(ModBlocks.CELESTIAL_BRONZE_PRESSURE_PLATE.get());

        m_245724_(ModBlocks.STYGIAN_IRON_STAIRS.get());
        m_245724_(ModBlocks.STYGIAN_IRON_FENCE.get());
        m_245724_(ModBlocks.STYGIAN_IRON_FENCE_GATE.get());
        m_245724_(ModBlocks.STYGIAN_IRON_WALL.get());
        m_245724_(ModBlocks.STYGIAN_IRON_BUTTON.get());
        m_245724_(ModBlocks.STYGIAN_IRON_PRESSURE_PLATE.get());

        // Each lambda ignores its block parameter and fetches the same RegistryObject again, so
        // the table's key and the block passed to createGodlyDrops always match. The stone, nether
        // and deepslate ores of one metal all drop the same raw item.
        this.m_246481_(ModBlocks.CELESTIAL_BRONZE_ORE.get(),
                block -> createGodlyDrops(ModBlocks.CELESTIAL_BRONZE_ORE.get(), ModItems.RAW_CELESTIAL_BRONZE.get()));
        this.m_246481_(ModBlocks.NETHER_CELESTIAL_BRONZE_ORE.get(),
                block -> createGodlyDrops(ModBlocks.NETHER_CELESTIAL_BRONZE_ORE.get(), ModItems.RAW_CELESTIAL_BRONZE.get()));
        this.m_246481_(ModBlocks.DEEPSLATE_CELESTIAL_BRONZE_ORE.get(),
                block -> createGodlyDrops(ModBlocks.DEEPSLATE_CELESTIAL_BRONZE_ORE.get(), ModItems.RAW_CELESTIAL_BRONZE.get()));

        this.m_246481_(ModBlocks.STYGIAN_IRON_ORE.get(),
                block -> createGodlyDrops(ModBlocks.STYGIAN_IRON_ORE.get(), ModItems.RAW_STYGIAN_IRON.get()));
        this.m_246481_(ModBlocks.NETHER_STYGIAN_IRON_ORE.get(),
                block -> createGodlyDrops(ModBlocks.NETHER_STYGIAN_IRON_ORE.get(), ModItems.RAW_STYGIAN_IRON.get()));
        this.m_246481_(ModBlocks.DEEPSLATE_STYGIAN_IRON_ORE.get(),
                block -> createGodlyDrops(ModBlocks.DEEPSLATE_STYGIAN_IRON_ORE.get(), ModItems.RAW_STYGIAN_IRON.get()));

        // Slabs are routed to m_247233_ instead of m_245724_, each one given its own slab block.
        this.m_246481_(ModBlocks.CELESTIAL_BRONZE_SLAB.get(),
                block -> m_247233_(ModBlocks.CELESTIAL_BRONZE_SLAB.get()));
        this.m_246481_(ModBlocks.STYGIAN_IRON_SLAB.get(),
                block -> m_247233_(ModBlocks.STYGIAN_IRON_SLAB.get()));

    }

    /**
     * Builds one loot entry for the given item. Its count is first set to a uniform random value
     * between 3.0 and 7.0, then changed by ApplyBonusCount keyed on Enchantments.f_44987_. The
     * order matters because the bonus works on the count that was already set. The entry is then
     * wrapped by m_246108_ and m_247502_, both given the same block.
     */
    protected LootTable.Builder createGodlyDrops(Block pBlock, Item item) {
        return m_247502_(pBlock,
                this.m_246108_(pBlock, LootItem.m_79579_(item)
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3.0F, 7.0F)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    /**
     * Every block in ModBlocks.BLOCKS counts as known, so a block added there needs a matching
     * line in m_245660_. The method reference builds a new stream each time the Iterable is
     * iterated, so it can be walked more than once.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
