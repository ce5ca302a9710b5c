// Stand-in for Minecraft's CubeDeformation: how much cubes grow.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
    public static final CubeDeformation NONE = new CubeDeformation(0.0F);
    public static final CubeDeformation f_171458_ = NONE;
}
