// Stand-in for Minecraft's Wolf: only its prey selector (sheep, rabbits, foxes by entity type id).
package net.minecraft.world.entity.animal;

import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public abstract class Wolf extends TamableAnimal {
    public static final Predicate<LivingEntity> f_30357_ = e -> e.getType() != null && Set.of("sheep", "rabbit", "fox").contains(e.getType().getId());

    protected Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }
}
