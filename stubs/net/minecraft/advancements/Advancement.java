// Stand-in for Minecraft's Advancement: its id and, per inventory_changed criterion, the item ids it names.
package net.minecraft.advancements;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    private final Map<String, List<String>> criteria;

    public Advancement(ResourceLocation id, Map<String, List<String>> criteria) {
        this.id = id;
        this.criteria = Map.copyOf(criteria);
    }

    public ResourceLocation getId() {
        return id;
    }

    public ResourceLocation m_138327_() {
        return id;
    }

    public Map<String, List<String>> getCriteria() {
        return criteria;
    }
}
