// Stand-in for Minecraft's Goal: base of AI goals (goals are kept, not run, in the stand-in).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {}
