// Stand-in for Minecraft's FluidState: either no fluid or a source fluid.
package net.minecraft.world.level.material;

public class FluidState {
    private final boolean source;

    public FluidState(boolean source) {
        this.source = source;
    }

    public boolean isSource() { return source; }
    public boolean m_76170_() { return isSource(); }
}
