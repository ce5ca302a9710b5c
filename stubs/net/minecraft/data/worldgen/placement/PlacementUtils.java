// Stand-in for Minecraft's PlacementUtils: the shared placement DemiCraft uses.
package net.minecraft.data.worldgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    // RANGE_10_10
    public static final PlacementModifier f_195357_ = HeightRangePlacement.m_191680_(VerticalAnchor.aboveBottom(10), VerticalAnchor.belowTop(10));
}
