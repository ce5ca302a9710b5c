// Stand-in for Minecraft's RuleTest: which blocks a feature may replace, kept as its plain JSON form.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonObject;

public abstract class RuleTest {
    protected final JsonObject json = new JsonObject();

    protected RuleTest(String type) {
        json.addProperty("predicate_type", type);
    }

    public JsonObject toJson() { return json; }
}
