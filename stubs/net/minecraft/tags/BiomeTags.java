// Stand-in for Minecraft's BiomeTags: the vanilla biome tags DemiCraft names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
    public static final TagKey<Biome> f_215817_ = vanilla("is_overworld");
    public static final TagKey<Biome> f_207612_ = vanilla("is_nether");

    private static TagKey<Biome> vanilla(String name) {
        return TagKey.create(Registries.BIOME, new ResourceLocation("minecraft", name));
    }
}
