// Stand-in for Minecraft's DamageSource: plain, no damage model in the stand-in.
package net.minecraft.world.damagesource;

public class DamageSource {}
