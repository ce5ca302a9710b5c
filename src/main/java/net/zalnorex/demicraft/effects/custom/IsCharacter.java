/*
 * A mob effect with no overrides, so it carries just the category and color given to MobEffect.
 */
package net.zalnorex.demicraft.effects.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class IsCharacter extends MobEffect {
    public IsCharacter(MobEffectCategory category, int color) {
        super(category, color);
    }
}
