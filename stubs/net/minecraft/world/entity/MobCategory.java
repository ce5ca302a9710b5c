// Stand-in for Minecraft's MobCategory: plain enum.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, MISC }
