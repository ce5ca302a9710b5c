// Stand-in for Minecraft's MutableComponent: one literal text or one translation key.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        return translatable ? Component.Lang.get(text) : text;
    }
}
