/*
 * Registers four ore configured features, all built from the same Feature.f_65731_. Each pairs its
 * key with an OreConfiguration listing which existing blocks may be replaced, by which ore state,
 * and a vein size. Two configurations have two targets: blocks matching stoneReplaceable become
 * the plain ore and those matching deepslateReplaceable the deepslate ore. The nether-named two
 * have one target that matches a single specific block. ModPlacedFeatures looks these entries up
 * through the same keys, so changing a name string here changes which entry it resolves.
 */
package net.zalnorex.demicraft.worldgen;

import java.util.List;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_CELESTIAL_BRONZE_ORE_KEY = registerKey("celestial_bronze_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NETHER_CELESTIAL_BRONZE_ORE_KEY = registerKey("nether_celestial_bronze_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_STYGIAN_IRON_ORE_KEY = registerKey("stygian_iron_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NETHER_STYGIAN_IRON_ORE_KEY = registerKey("nether_stygian_iron_ore");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // TagMatchTest accepts any block in the given tag. BlockMatchTest, below, accepts exactly
        // one block, so the nether ores replace only that block.
        RuleTest stoneReplaceable = new TagMatchTest(BlockTags.f_144266_);
        RuleTest deepslateReplaceable = new TagMatchTest(BlockTags.f_144267_);

        RuleTest netherrackReplaceables = new BlockMatchTest(Blocks.f_50134_);

        // Targets are checked in list order, and the first rule that matches the existing block
        // decides the ore state placed there. A block matching neither rule is left as it is.
        List<OreConfiguration.TargetBlockState> overworldCelestialBronzeOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceable, ModBlocks.CELESTIAL_BRONZE_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceable, ModBlocks.DEEPSLATE_CELESTIAL_BRONZE_ORE.get().m_49966_()));

        List<OreConfiguration.TargetBlockState> overworldStygianIronOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceable, ModBlocks.STYGIAN_IRON_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceable, ModBlocks.DEEPSLATE_STYGIAN_IRON_ORE.get().m_49966_()));

        // The last argument is the vein size: 7 and 6 for the two-target ores, and 4 and 10 for
        // the single-target ones.
        register(context, OVERWORLD_CELESTIAL_BRONZE_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldCelestialBronzeOres, 7));
        // This constructor takes one rule and one state in place of a list, giving a configuration
        // with a single target.
        register(context, NETHER_CELESTIAL_BRONZE_ORE_KEY, Feature.f_65731_, new OreConfiguration(netherrackReplaceables,
        ModBlocks.NETHER_CELESTIAL_BRONZE_ORE.get().m_49966_(), 4));
        register(context, OVERWORLD_STYGIAN_IRON_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldStygianIronOres, 6));
        register(context, NETHER_STYGIAN_IRON_ORE_KEY, Feature.f_65731_, new OreConfiguration(netherrackReplaceables,
                ModBlocks.NETHER_STYGIAN_IRON_ORE.get().m_49966_(), 10));
    }

    /**
     * Builds a configured-feature key under the mod namespace. The name becomes the entry's
     * resource path.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, name));
    }

    /**
     * The generic bounds let the compiler reject a configuration type that the given feature does
     * not accept. The context then stores the pair under key.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                         ResourceKey<ConfiguredFeature<?, ?>> key,
                                                                                         F feature,
                                                                                         FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
