// Stand-in for Minecraft's HolderSet: listed entries or a tag; written as ids or "#tag".
package net.minecraft.core;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    /**
     * Minecraft's HolderSet has no such method; it is written through a codec.
     */
    JsonElement toJson();

    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... contents) { return new Direct<>(List.of(contents)); }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
        @Override
        public JsonElement toJson() {
            JsonArray ids = new JsonArray();
            contents.forEach(holder -> ids.add(((Holder.Reference<?>) holder).key().location().toString()));
            return ids.size() == 1 ? ids.get(0) : ids;
        }
    }

    record Named<T>(TagKey<T> key) implements HolderSet<T> {
        @Override
        public JsonElement toJson() { return new JsonPrimitive("#" + key.location()); }
    }
}
