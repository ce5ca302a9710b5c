// Stand-in for Minecraft's CompoundTag: a plain map of named values, only what DemiCraft calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128405_(String key, int value) { tags.put(key, value); }

    public int getInt(String key) {
        return tags.get(key) instanceof Number n ? n.intValue() : 0;
    }
    public int m_128451_(String key) { return getInt(key); }

    public void putBoolean(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public void m_128379_(String key, boolean value) { putBoolean(key, value); }

    public boolean getBoolean(String key) { return getInt(key) != 0; }
    public boolean m_128471_(String key) { return getBoolean(key); }

    public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        c.tags.putAll(tags);
        return c;
    }
}
