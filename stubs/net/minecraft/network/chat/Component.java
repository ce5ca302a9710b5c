// Stand-in for Minecraft's Component: literal text, a translation key looked up in assets/*/lang/en_us.json, or a key binding.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.fml.loading.ClasspathResources;

public interface Component {
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent m_237113_(String text) {
        return literal(text);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent m_237115_(String key) {
        return translatable(key);
    }

    // The key bound to a key mapping, as the client shows it
    static MutableComponent keybind(String name) {
        return new MutableComponent(name, false) {
            @Override
            String contents() {
                KeyMapping mapping = KeyMapping.ALL.get(name);
                return mapping != null ? mapping.getKey().getDisplayName().getString() : name;
            }
        };
    }

    final class Lang {
        private static Map<String, String> table;

        /**
         * Reads en_us only; the game's client uses the chosen language, falling back to en_us.
         */
        static synchronized String get(String key) {
            if (table == null) {
                Map<String, String> t = new HashMap<>();
                ClasspathResources.read("assets/", "/lang/en_us.json").forEach((path, text) -> {
                    if (path.split("/").length != 4) return;
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                        t.put(e.getKey(), e.getValue().getAsString());
                });
                table = t;
            }
            return table.getOrDefault(key, key);
        }
    }
}
