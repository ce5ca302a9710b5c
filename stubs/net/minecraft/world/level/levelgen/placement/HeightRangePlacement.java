// Stand-in for Minecraft's HeightRangePlacement: heights spread between two anchors.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private HeightRangePlacement(VerticalAnchor min, VerticalAnchor max) {
        super("minecraft:height_range");
        json.add("height", DataProvider.json("type", "minecraft:uniform", "min_inclusive", min.toJson(), "max_inclusive", max.toJson()));
    }

    // uniform
    public static HeightRangePlacement m_191680_(VerticalAnchor min, VerticalAnchor max) {
        return new HeightRangePlacement(min, max);
    }
}
