/*
 * Writes block tag files during data generation by adding ModBlocks entries to vanilla tags in
 * m_6577_. All eighteen ores, full blocks and shaped variants go into BlockTags.f_144282_. Each of
 * them also goes into exactly one of BlockTags.f_144285_ (the nine celestial bronze entries) or
 * BlockTags.f_144284_ (the nine stygian iron entries). The fences, fence gates and walls then each
 * join a tag for their shape. The buttons, pressure plates and bomb block appear in no tag here.
 */
package net.zalnorex.demicraft.datagen;

import java.util.concurrent.CompletableFuture;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.block.ModBlocks;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    /**
     * existingFileHelper may be null, as the annotation allows, and is passed to the parent
     * unchanged along with the lookup future.
     */
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, DemiCraft.MOD_ID, existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // Eighteen blocks: six ores, the two full blocks, and the slab, stairs, fence, fence gate
        // and wall of each family.
        this.m_206424_(BlockTags.f_144282_)
                .m_255179_(ModBlocks.CELESTIAL_BRONZE_ORE.get(),
                        ModBlocks.NETHER_CELESTIAL_BRONZE_ORE.get(),
                        ModBlocks.DEEPSLATE_CELESTIAL_BRONZE_ORE.get(),
                        ModBlocks.STYGIAN_IRON_ORE.get(),
                        ModBlocks.NETHER_STYGIAN_IRON_ORE.get(),
                        ModBlocks.DEEPSLATE_STYGIAN_IRON_ORE.get(),
                        ModBlocks.CELESTIAL_BRONZE_BLOCK.get(),
                        ModBlocks.STYGIAN_IRON_BLOCK.get(),
                        ModBlocks.CELESTIAL_BRONZE_SLAB.get(),
                        ModBlocks.CELESTIAL_BRONZE_STAIRS.get(),
                        ModBlocks.CELESTIAL_BRONZE_FENCE.get(),
                        ModBlocks.CELESTIAL_BRONZE_FENCE_GATE.get(),
                        ModBlocks.CELESTIAL_BRONZE_WALL.get(),
                        ModBlocks.STYGIAN_IRON_SLAB.get(),
                        ModBlocks.STYGIAN_IRON_STAIRS.get(),
                        ModBlocks.STYGIAN_IRON_FENCE.get(),
                        ModBlocks.STYGIAN_IRON_FENCE_GATE.get(),
                        ModBlocks.STYGIAN_IRON_WALL.get());
        // Holds only the nine celestial bronze entries, so together with the next tag every block
        // in the first tag is covered exactly once.
        this.m_206424_(BlockTags.f_144285_)
                .m_255179_(ModBlocks.CELESTIAL_BRONZE_ORE.get(),
                        ModBlocks.NETHER_CELESTIAL_BRONZE_ORE.get(),
                        ModBlocks.DEEPSLATE_CELESTIAL_BRONZE_ORE.get(),
                        ModBlocks.CELESTIAL_BRONZE_BLOCK.get(),
                        ModBlocks.CELESTIAL_BRONZE_SLAB.get(),
                        ModBlocks.CELESTIAL_BRONZE_STAIRS.get(),
                        ModBlocks.CELESTIAL_BRONZE_FENCE.get(),
                        ModBlocks.CELESTIAL_BRONZE_FENCE_GATE.get(),
                        ModBlocks.CELESTIAL_BRONZE_WALL.get());
        // The nine stygian iron entries: three ores, the full block and its five shaped variants,
        // with no button or pressure plate.
        this.m_206424_(BlockTags.f_144284_)
                .m_255179_(ModBlocks.STYGIAN_IRON_ORE.get(),
                        ModBlocks.NETHER_STYGIAN_IRON_ORE.get(),
                        ModBlocks.DEEPSLATE_STYGIAN_IRON_ORE.get(),
                        ModBlocks.STYGIAN_IRON_BLOCK.get(),
                        ModBlocks.STYGIAN_IRON_SLAB.get(),
                        ModBlocks.STYGIAN_IRON_STAIRS.get(),
                        ModBlocks.STYGIAN_IRON_FENCE.get(),
                        ModBlocks.STYGIAN_IRON_FENCE_GATE.get(),
                        ModBlocks.STYGIAN_IRON_WALL.get());
        // Each fence gets its own call on the same tag rather than one call listing both.
        this.m_206424_(BlockTags.f_13039_)
                .m_255245_(ModBlocks.CELESTIAL_BRONZE_FENCE.get());
        this.m_206424_(BlockTags.f_13039_)
                .m_255245_(ModBlocks.STYGIAN_IRON_FENCE.get());
        // The fence gates and walls below follow the same pattern, one call per block, each adding
        // that family's block to the shared tag.
        this.m_206424_(BlockTags.f_13055_)
                .m_255245_(ModBlocks.CELESTIAL_BRONZE_FENCE_GATE.get());
        this.m_206424_(BlockTags.f_13055_)
                .m_255245_(ModBlocks.STYGIAN_IRON_FENCE_GATE.get());
        this.m_206424_(BlockTags.f_13032_)
                .m_255245_(ModBlocks.CELESTIAL_BRONZE_WALL.get());
        this.m_206424_(BlockTags.f_13032_)
                .m_255245_(ModBlocks.STYGIAN_IRON_WALL.get());
    }
}
