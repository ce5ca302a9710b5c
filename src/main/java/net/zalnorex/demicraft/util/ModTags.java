/*
 * Builds block and item tag keys in the mod's namespace. A key only names a tag, and which blocks
 * or items belong to it is set by tag data files.
 */
package net.zalnorex.demicraft.util;

import net.zalnorex.demicraft.DemiCraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        private static TagKey<Block> tag(String name) {
            return BlockTags.create(ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, name));
        }
    }

    public static class Items {
        /**
         * Resolves to the id MOD_ID:olympian_item. An item belongs to this tag only if the tag's
         * data lists it.
         */
        public static final TagKey<Item> OLYMPIAN_ITEM = tag("olympian_item");
        public static final TagKey<Item> HALF_BLOOD_ITEM = tag("half_blood_item");

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, name));
        }
    }
}
