// Stand-in for Minecraft's GuiGraphics: records each string drawn and each fill instead of pixels.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public record Text(String text, int x, int y, int color, boolean dropShadow) {}

    public record Fill(int x1, int y1, int x2, int y2, int color) {}

    public final List<Text> strings = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();

    /**
     * The call is only recorded and nothing is drawn, unlike Minecraft, which renders the text.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        strings.add(new Text(text, x, y, color, dropShadow));
        return x + font.m_92895_(text) + (dropShadow ? 1 : 0);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        fills.add(new Fill(x1, y1, x2, y2, color));
    }
}
