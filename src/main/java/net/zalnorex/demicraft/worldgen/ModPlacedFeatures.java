/*
 * Registers four placed features, each pointing at one configured feature from
 * ModConfiguredFeatures. Each carries the modifier list that ModOrePlacement.commonOrePlacement
 * builds from an int and a height modifier. ModBiomeModifiers fetches these keys to add the ores
 * to biomes. Any entry added here therefore needs a matching configured-feature key and a biome
 * modifier to appear in the world.
 */
package net.zalnorex.demicraft.worldgen;

import java.util.List;

import net.zalnorex.demicraft.DemiCraft;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ModPlacedFeatures {
    public static final ResourceKey<PlacedFeature> CELESTIAL_BRONZE_ORE_PLACED_KEY = registerKey("celestial_bronze_ore_placed");
    public static final ResourceKey<PlacedFeature> NETHER_CELESTIAL_BRONZE_ORE_PLACED_KEY = registerKey("nether_celestial_bronze_ore_placed");
    public static final ResourceKey<PlacedFeature> STYGIAN_IRON_ORE_PLACED_KEY = registerKey("stygian_iron_ore_placed");
    public static final ResourceKey<PlacedFeature> NETHER_STYGIAN_IRON_ORE_PLACED_KEY = registerKey("nether_stygian_iron_ore_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // Configured features are fetched by key from the registry set being built, so these
        // holders point at the entries ModConfiguredFeatures registers.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        // The two overworld-named entries bound height between anchors built from -16 and 142 for
        // celestial bronze and from -64 and 32 for stygian iron. The two nether-named ones pass
        // the shared PlacementUtils.f_195357_ modifier instead.
        register(context, CELESTIAL_BRONZE_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.OVERWORLD_CELESTIAL_BRONZE_ORE_KEY),
                ModOrePlacement.commonOrePlacement(5, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-16), VerticalAnchor.m_158922_(142))));
        // The ints 5, 15, 4 and 25 go to commonOrePlacement, which sets how they are used.
        register(context, NETHER_CELESTIAL_BRONZE_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.NETHER_CELESTIAL_BRONZE_ORE_KEY),
                ModOrePlacement.commonOrePlacement(15, PlacementUtils.f_195357_));
        register(context, STYGIAN_IRON_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.OVERWORLD_STYGIAN_IRON_ORE_KEY),
                ModOrePlacement.commonOrePlacement(4, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(32))));
        register(context, NETHER_STYGIAN_IRON_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.NETHER_STYGIAN_IRON_ORE_KEY),
                ModOrePlacement.commonOrePlacement(25, PlacementUtils.f_195357_));
    }

    /**
     * Builds a placed-feature key under the mod namespace. ModBiomeModifiers uses these keys to
     * find the entries.
     */
    public static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, name));
    }

    public static void register(BootstapContext<PlacedFeature> context,
                                ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration,
                                List<PlacementModifier> modifiers) {
        // List.copyOf stores an unmodifiable copy and throws on any null element. Later changes to
        // the caller's list therefore cannot alter the registered feature.
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
