// Stand-in for Minecraft's HumanoidModel: a model over a baked root with the humanoid parts.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    private static final List<String> PARTS = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");
    public final ModelPart root;

    public HumanoidModel(ModelPart root) {
        if (!root.mesh.parts().containsAll(PARTS)) throw new IllegalArgumentException("Humanoid model needs parts " + PARTS);
        this.root = root;
    }

    /**
     * The deformation and yOffset are ignored here, unlike Minecraft, which inflates and shifts
     * the cubes by them.
     */
    public static MeshDefinition createMesh(CubeDeformation deformation, float yOffset) {
        return new MeshDefinition(PARTS);
    }
}
