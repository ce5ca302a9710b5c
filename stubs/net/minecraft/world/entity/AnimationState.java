// Stand-in for Minecraft's AnimationState: remembers when it was started.
package net.minecraft.world.entity;

public class AnimationState {
    private int startTick = -1;

    public void m_216977_(int tickCount) { startTick = tickCount; }
}
