package net.zalnorex.demicraft.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation FRANKS_ZOMBIE_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("demicraft", "zombie_layer"), "main");
}
