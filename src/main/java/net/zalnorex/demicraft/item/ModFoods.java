/*
 * Holds two FoodProperties constants that are built once, when the class loads, and read by the
 * ambrosia and nectar items in ModItems.
 */
package net.zalnorex.demicraft.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    /**
     * Each effect has probability 1, so it is applied every time. MobEffectInstance takes a
     * duration in ticks and an amplifier, so 100 ticks at 20 per second is 5 seconds at amplifier
     * 5 (level VI).
     */
    public static final FoodProperties AMBROSIA = new FoodProperties.Builder()
            .m_38766_().m_38758_(10).m_38760_(20).m_38765_()
            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 100, 5), 1)
            .effect(() -> new MobEffectInstance(MobEffects.f_19616_, 500, 5), 1)
            .m_38767_();

    public static final FoodProperties NECTAR = new FoodProperties.Builder()
            .m_38766_().m_38758_(10).m_38760_(20).m_38765_()
            .effect(() -> new MobEffectInstance(MobEffects.f_19601_, 100, 5), 1)
            .effect(() -> new MobEffectInstance(MobEffects.f_19606_, 200, 5), 1)
            .effect(() -> new MobEffectInstance(MobEffects.f_19617_, 200, 5), 1)
            .m_38767_();

}
