// Stand-in for Minecraft's Mob: goal selectors filled by registerGoals (m_8099_) when built; no AI runs.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector(), f_21345_ = goalSelector;
    public final GoalSelector targetSelector = new GoalSelector(), f_21346_ = targetSelector;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    protected void m_8099_() {}

    protected @Nullable SoundEvent m_7515_() { return null; }
}
