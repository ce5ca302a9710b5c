// Stand-in for Minecraft's AttributeSupplier: base values by attribute (no modifiers are applied here).
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) {
        this.values = Map.copyOf(values);
    }

    public static Builder builder() { return new Builder(); }

    public double getBaseValue(Attribute attribute) {
        Double v = values.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return v;
    }

    /**
     * Gives the base value unchanged in this stub, unlike Minecraft, whose getValue applies the
     * attribute's modifiers first.
     */
    public double getValue(Attribute attribute) { return getBaseValue(attribute); }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder add(Attribute attribute) { return add(attribute, attribute.getDefaultValue()); }

        public Builder add(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public Builder m_22268_(Attribute attribute, double value) { return add(attribute, value); }
        public AttributeSupplier build() { return new AttributeSupplier(values); }
    }
}
