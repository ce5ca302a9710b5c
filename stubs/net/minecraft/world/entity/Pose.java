// Stand-in for Minecraft's Pose: only the poses the stand-in uses.
package net.minecraft.world.entity;

public enum Pose { STANDING, CROUCHING }
