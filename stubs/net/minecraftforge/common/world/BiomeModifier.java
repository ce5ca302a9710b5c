// Stand-in for Forge's BiomeModifier: a change to biomes, in its plain JSON form (the stand-in generates no world).
package net.minecraftforge.common.world;

import com.google.gson.JsonObject;

public interface BiomeModifier {
    JsonObject toJson();
}
