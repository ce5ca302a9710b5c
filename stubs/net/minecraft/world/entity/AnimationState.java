// Stand-in for Minecraft's AnimationState: remembers when it was started.
package net.minecraft.world.entity;

public class AnimationState {
    private int startTick = -1;

    public void start(int tickCount) { startTick = tickCount; }
    public void m_216977_(int tickCount) { start(tickCount); }
    public boolean isStarted() { return startTick >= 0; }
    public int getStartTick() { return startTick; }
}
