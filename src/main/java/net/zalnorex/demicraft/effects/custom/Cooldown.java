/*
 * A mob effect that adds nothing to MobEffect, keeping only the given category and color.
 */
package net.zalnorex.demicraft.effects.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Cooldown extends MobEffect {
    public Cooldown(MobEffectCategory category, int color) {
        super(category, color);
    }
}
