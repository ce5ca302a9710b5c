// Stand-in for Minecraft's BlockTags: the vanilla block tags DemiCraft names, and Forge's create.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144282_ = vanilla("mineable/pickaxe");
    public static final TagKey<Block> f_144284_ = vanilla("needs_diamond_tool");
    public static final TagKey<Block> f_144285_ = vanilla("needs_iron_tool");
    public static final TagKey<Block> f_13039_ = vanilla("fences");
    public static final TagKey<Block> f_13055_ = vanilla("fence_gates");
    public static final TagKey<Block> f_13032_ = vanilla("walls");
    public static final TagKey<Block> f_144266_ = vanilla("stone_ore_replaceables");
    public static final TagKey<Block> f_144267_ = vanilla("deepslate_ore_replaceables");

    private static TagKey<Block> vanilla(String name) {
        return create(new ResourceLocation("minecraft", name));
    }

    public static TagKey<Block> create(ResourceLocation name) {
        return TagKey.create(Registries.BLOCK, name);
    }
}
