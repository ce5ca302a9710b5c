// Stand-in for Minecraft's MutableComponent: one literal text or one translation key.
package net.minecraft.network.chat;

import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && c.text.equals(text) && c.translatable == translatable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, translatable);
    }

    @Override
    public String toString() {
        return getString();
    }
}
