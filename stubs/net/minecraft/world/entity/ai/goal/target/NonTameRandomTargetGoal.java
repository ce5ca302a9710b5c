// Stand-in for Minecraft's NonTameRandomTargetGoal: a NearestAttackableTargetGoal for untamed animals; no AI runs.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import org.jetbrains.annotations.Nullable;

public class NonTameRandomTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
    public NonTameRandomTargetGoal(TamableAnimal tamable, Class<T> targetType, boolean mustSee, @Nullable Predicate<LivingEntity> selector) {
        super(tamable, targetType, 10, mustSee, false, selector);
    }
}
