// Stand-in for Mojang's InputConstants: keys known by their name, e.g. "key.keyboard.g".
package com.mojang.blaze3d.platform;

import net.minecraft.network.chat.Component;

public class InputConstants {
    public static Key m_84851_(String name) {
        return new Key(name);
    }

    public static final class Key {
        private final String name;

        private Key(String name) {
            this.name = name;
        }

        public Component getDisplayName() {
            return Component.m_237113_(name.substring(name.lastIndexOf('.') + 1).toUpperCase());
        }
    }
}
