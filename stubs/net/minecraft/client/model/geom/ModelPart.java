// Stand-in for Minecraft's ModelPart: a baked model root, kept with the mesh it came from.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.MeshDefinition;

public class ModelPart {
    public final MeshDefinition mesh;

    public ModelPart(MeshDefinition mesh) {
        this.mesh = mesh;
    }
}
