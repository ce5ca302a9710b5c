// Stand-in for Minecraft's Turtle: only its target selector for babies on land.
package net.minecraft.world.entity.animal;

import java.util.function.Predicate;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Turtle extends Animal {
    public static final Predicate<LivingEntity> f_30122_ = e -> e.isBaby() && !e.isInWater();

    protected Turtle(EntityType<? extends Turtle> type, Level level) {
        super(type, level);
    }
}
