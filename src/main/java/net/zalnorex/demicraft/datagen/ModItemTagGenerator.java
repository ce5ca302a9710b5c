/*
 * Fills two of the mod's item tag keys from ModTags.Items during data generation: OLYMPIAN_ITEM
 * with four items and HALF_BLOOD_ITEM with nine. The constructor passes the block tag lookup and
 * the mod id straight to ItemTagsProvider, and m_6577_ declares the entries. Each item is resolved
 * with get(), so the items must be registered before this runs.
 */
package net.zalnorex.demicraft.datagen;

import java.util.concurrent.CompletableFuture;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.item.ModItems;
import net.zalnorex.demicraft.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagGenerator extends ItemTagsProvider {
    public ModItemTagGenerator(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider,
                               CompletableFuture<TagsProvider.TagLookup<Block>> pBlockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pLookupProvider, pBlockTags, DemiCraft.MOD_ID, existingFileHelper);
    }

    /**
     * Each m_206424_ call takes a tag key, and the m_255179_ call chained after it lists that
     * key's items. Items not named here, such as LETTER_FROM_CAMP, end up under neither key.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        this.m_206424_(ModTags.Items.OLYMPIAN_ITEM)
                .m_255179_(ModItems.POSEIDONS_TRIDENT.get(), ModItems.ZEUSS_MASTERBOLT.get(),
                        ModItems.HADES_HELM_OF_DARKNESS.get(), ModItems.DIONYSUS_STAFF.get());
        this.m_206424_(ModTags.Items.HALF_BLOOD_ITEM)
                .m_255179_(ModItems.RIPTIDE.get(), ModItems.RIPTIDE_PEN.get(), ModItems.JASONS_COIN.get(), ModItems.JASONS_JAVELIN.get(),
                        ModItems.JASONS_SWORD.get(), ModItems.FRANKS_SPEAR.get(), ModItems.THALIAS_SPEAR.get(),
                        ModItems.BACKBITER.get(), ModItems.MAIMER.get());




    }
}
