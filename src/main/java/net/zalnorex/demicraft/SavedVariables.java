/*
 * Holds one integer, currentEffect, as saved world data under "saved_variables"; get returns the
 * stored or a new instance.
 */
package net.zalnorex.demicraft;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class SavedVariables extends SavedData {
    public int currentEffect = 0;

    public SavedVariables() {
        super();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        // Both save and load use the "CurrentEffect" key, so the two must change together.
        nbt.m_128405_("CurrentEffect", currentEffect);
        return nbt;
    }

    public static SavedVariables load(CompoundTag nbt) {
        SavedVariables data = new SavedVariables();
        data.currentEffect = nbt.m_128451_("CurrentEffect");
        return data;
    }

    public static SavedVariables get(ServerLevel level) {
        // load handles stored data; a fresh instance starts with currentEffect 0.
        return level.m_8895_().m_164861_(SavedVariables::load, SavedVariables::new, "saved_variables");
    }
}
