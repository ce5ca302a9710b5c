// Stand-in for Minecraft's ItemTagsProvider: item tags, written once the block tags they build on are done.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import org.jetbrains.annotations.Nullable;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    private final CompletableFuture<TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                            CompletableFuture<TagLookup<Block>> blockTags, String modId, @Nullable ExistingFileHelper helper) {
        // No copy from block tags to item tags is offered here, unlike Minecraft's copy method.
        super(output, Registries.ITEM, lookupProvider, DataProvider::itemKey, modId, helper);
        this.blockTags = blockTags;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return blockTags.thenCompose(tags -> super.run(cache));
    }
}
