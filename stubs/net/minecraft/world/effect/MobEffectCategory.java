// Stand-in for Minecraft's MobEffectCategory: plain enum.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, NEUTRAL }
