/*
 * Defines four biome-modifier keys, and bootstrap registers one Forge AddFeaturesBiomeModifier
 * under each. Every modifier adds a single placed ore feature to all biomes in one tag, during the
 * underground-ores decoration step. The placed features are fetched through ModPlacedFeatures'
 * keys, so the chain runs from configured feature to placed feature to biome modifier. The first
 * and third modifiers use one biome tag and the second and fourth another. A biome in either tag
 * therefore gets two ores.
 */
package net.zalnorex.demicraft.worldgen;

import net.zalnorex.demicraft.DemiCraft;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_CELESTIAL_BRONZE_ORE = registerKey("add_celestial_bronze_ore");
    public static final ResourceKey<BiomeModifier> ADD_NETHER_CELESTIAL_BRONZE_ORE = registerKey("add_nether_celestial_bronze_ore");
    public static final ResourceKey<BiomeModifier> ADD_STYGIAN_IRON_ORE = registerKey("add_stygian_ironc_ore");
    public static final ResourceKey<BiomeModifier> ADD_NETHER_STYGIAN_IRON_ORE = registerKey("add_nether_stygian_iron_ore");

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // Both lookups come from the registry set being bootstrapped, so the holders refer to
        // entries registered by the other bootstrap methods.
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);

        // The single placed-feature holder is wrapped in a direct holder set, because the modifier
        // takes a set of features.
        context.m_255272_(ADD_CELESTIAL_BRONZE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_), HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.CELESTIAL_BRONZE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
        context.m_255272_(ADD_NETHER_CELESTIAL_BRONZE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207612_), HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.NETHER_CELESTIAL_BRONZE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        // Stygian iron uses the same biome tag and the same decoration step as the celestial
        // bronze entry above it. The only difference is its placed feature.
        context.m_255272_(ADD_STYGIAN_IRON_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_), HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.STYGIAN_IRON_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
        context.m_255272_(ADD_NETHER_STYGIAN_IRON_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207612_), HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.NETHER_STYGIAN_IRON_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }

    /**
     * Builds a key in Forge's biome-modifier registry under the mod namespace, so the name string
     * becomes the entry's resource path.
     */
    public static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, name));
    }
}
