// Stand-in for Minecraft's MutableComponent: a literal text or a translation key, then what is appended to it.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    String contents() {
        return translatable ? Component.Lang.get(text) : text;
    }

    @Override
    public String getString() {
        StringBuilder s = new StringBuilder(contents());
        for (Component sibling : siblings) s.append(sibling.getString());
        return s.toString();
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent append(String text) {
        return append(Component.literal(text));
    }
}
