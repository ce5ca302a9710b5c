// Stand-in for Minecraft's Font: every glyph is 6 pixels wide; formatting codes (§x) are not glyphs.
package net.minecraft.client.gui;

public class Font {
    private static final int GLYPH_WIDTH = 6;

    public int m_92895_(String text) {
        int glyphs = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) i++;
            else glyphs++;
        }
        return glyphs * GLYPH_WIDTH;
    }
}
