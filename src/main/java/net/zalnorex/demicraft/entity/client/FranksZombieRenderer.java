/*
 * Draws the franks_zombie entity using the stock ZombieModel, baked from the mod's own model
 * layer, with a fixed texture.
 */
package net.zalnorex.demicraft.entity.client;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.entity.custom.FranksZombieEntity;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FranksZombieRenderer extends MobRenderer<FranksZombieEntity, ZombieModel<FranksZombieEntity>> {
    public FranksZombieRenderer(EntityRendererProvider.Context pContext) {
        // The third argument, 0.25f, is MobRenderer's shadow radius.
        super(pContext, new ZombieModel<>(pContext.m_174023_(ModModelLayers.FRANKS_ZOMBIE_LAYER)), 0.25f);
    }

    /**
     * pEntity is never read, so every such entity uses textures/entity/franks_zombie.png in the
     * mod namespace.
     */
    @Override
    public ResourceLocation m_5478_(FranksZombieEntity pEntity) {
        return ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "textures/entity/franks_zombie.png");
    }
}
