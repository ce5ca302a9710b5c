// Stand-in for Minecraft's FunctionUserBuilder: a loot builder that item functions (plain JSON) are applied to.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface FunctionUserBuilder<T extends FunctionUserBuilder<T>> {
    T m_79078_(JsonObject function);

    T unwrap();
}
