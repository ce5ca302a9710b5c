// Stand-in for Minecraft's WalkAnimationState: speed eased toward a target, position advanced by speed.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed, position;

    public void update(float targetSpeed, float factor) {
        speed += (targetSpeed - speed) * factor;
        position += speed;
    }

    public void m_267566_(float targetSpeed, float factor) { update(targetSpeed, factor); }
}
