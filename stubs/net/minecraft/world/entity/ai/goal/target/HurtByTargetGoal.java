// Stand-in for Minecraft's HurtByTargetGoal: kept by a GoalSelector, remembers whether it alerts others; no AI runs.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private boolean alertOthers;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {}

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        alertOthers = true;
        return this;
    }
}
