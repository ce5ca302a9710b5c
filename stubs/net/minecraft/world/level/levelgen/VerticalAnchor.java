// Stand-in for Minecraft's VerticalAnchor: a height, absolute or counted from the world's bottom or top.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;

public record VerticalAnchor(String kind, int value) {
    // absolute
    public static VerticalAnchor m_158922_(int y) { return new VerticalAnchor("absolute", y); }

    public static VerticalAnchor aboveBottom(int offset) { return new VerticalAnchor("above_bottom", offset); }

    public static VerticalAnchor belowTop(int offset) { return new VerticalAnchor("below_top", offset); }

    public JsonObject toJson() { return DataProvider.json(kind, value); }
}
