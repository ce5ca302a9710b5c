// Stand-in for Minecraft's LeapAtTargetGoal: kept by a GoalSelector; no AI runs in the stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LeapAtTargetGoal extends Goal {
    public LeapAtTargetGoal(Mob mob, float yd) {}
}
