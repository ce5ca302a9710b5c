// Stand-in for Minecraft's ServerAdvancementManager: loads data/<ns>/advancements/**.json from the classpath.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.ClasspathResources;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

    public ServerAdvancementManager() {
        // Files are read once, from the classpath, when built; Minecraft's manager loads them from
        // data packs on reload.
        ClasspathResources.read("data/", ".json").forEach((path, text) -> {
            String[] parts = path.split("/", 4);
            if (parts.length < 4 || !parts[2].equals("advancements")) return;
            ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - ".json".length()));
            advancements.put(id, new Advancement(id, parseCriteria(JsonParser.parseString(text).getAsJsonObject())));
        });
    }

    private static Map<String, List<String>> parseCriteria(JsonObject json) {
        Map<String, List<String>> criteria = new LinkedHashMap<>();
        if (!json.has("criteria")) return criteria;
        for (Map.Entry<String, JsonElement> c : json.getAsJsonObject("criteria").entrySet()) {
            JsonObject criterion = c.getValue().getAsJsonObject();
            // Only inventory_changed criteria survive, cut to their item ids; Minecraft parses
            // parents, display, rewards and every trigger.
            if (!"minecraft:inventory_changed".equals(criterion.get("trigger").getAsString())) continue;
            List<String> items = new ArrayList<>();
            JsonObject conditions = criterion.getAsJsonObject("conditions");
            if (conditions != null && conditions.has("items"))
                for (JsonElement predicate : conditions.getAsJsonArray("items")) {
                    JsonObject p = predicate.getAsJsonObject();
                    if (p.has("items")) for (JsonElement item : p.getAsJsonArray("items")) items.add(item.getAsString());
                }
            criteria.put(c.getKey(), items);
        }
        return criteria;
    }

    public Advancement getAdvancement(ResourceLocation id) {
        return advancements.get(id);
    }

    public Advancement m_136041_(ResourceLocation id) {
        return getAdvancement(id);
    }

    public Collection<Advancement> getAllAdvancements() {
        return Collections.unmodifiableCollection(advancements.values());
    }
}
