// Stand-in for Minecraft's PlacementModifier: one step of a feature's placement, kept as its plain JSON form.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public abstract class PlacementModifier {
    protected final JsonObject json = new JsonObject();

    protected PlacementModifier(String type) {
        json.addProperty("type", type);
    }

    public JsonObject toJson() { return json; }
}
