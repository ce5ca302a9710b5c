// Stand-in for Minecraft's AgeableMob: an age (negative = baby) and the breeding hook.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class AgeableMob extends PathfinderMob {
    public int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isBaby() { return age < 0; }

    public abstract @Nullable AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);
}
