/*
 * Holds the model layer location for the franks zombie, with path zombie_layer in the mod
 * namespace and layer name main; FranksZombieRenderer bakes its model from it.
 */
package net.zalnorex.demicraft.entity.client;

import net.zalnorex.demicraft.DemiCraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation FRANKS_ZOMBIE_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "zombie_layer"), "main");
}
