/*
 * Forge builds this @Mod class, and its constructor hands the mod event bus to five registry
 * holders in turn: creative tabs, items, blocks, effects, then entities. Two nested classes
 * subscribe to that same bus under MOD_ID. One registers the network packets during common setup
 * and gives the custom zombie entity type its attribute set. The other, loaded only on the client,
 * binds that type to FranksZombieRenderer and registers a humanoid model layer under
 * ModModelLayers.FRANKS_ZOMBIE_LAYER.
 */
package net.zalnorex.demicraft;

import net.zalnorex.demicraft.block.ModBlocks;
import net.zalnorex.demicraft.effects.ModEffects;
import net.zalnorex.demicraft.entity.ModEntities;
import net.zalnorex.demicraft.entity.client.FranksZombieRenderer;
import net.zalnorex.demicraft.entity.client.ModModelLayers;
import net.zalnorex.demicraft.entity.custom.FranksZombieEntity;
import net.zalnorex.demicraft.item.ModCreativeModTabs;
import net.zalnorex.demicraft.item.ModItems;
import net.zalnorex.demicraft.network.PacketHandler;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(DemiCraft.MOD_ID)
public class DemiCraft {
    public static final String MOD_ID = "demicraft";

    public DemiCraft() {
        // The holders must get the bus here, during construction, because Forge fires the registry
        // events only after every mod has been constructed.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModCreativeModTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModEffects.register(modEventBus);
        ModEntities.register(modEventBus);
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEventBusEvents {
        @SubscribeEvent
        public static void commonSetup(FMLCommonSetupEvent event) {
            // Common setup handlers can run off the main thread alongside other mods, so packet
            // registration is queued to run on the main thread after the event.
            event.enqueueWork(PacketHandler::register);
        }

        @SubscribeEvent
        public static void registerAttributes(EntityAttributeCreationEvent event) {
            // Every living entity type needs its default attributes put here, or the game fails
            // when it creates the zombie.
            event.put(ModEntities.FRANKS_ZOMBIE.get(), FranksZombieEntity.createAttributes().build());
        }
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.FRANKS_ZOMBIE.get(), FranksZombieRenderer::new);
        }

        @SubscribeEvent
        public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // A plain humanoid mesh with no cube inflation and no y offset, on a 64 by 64 texture,
            // built when the supplier is called.
            event.registerLayerDefinition(ModModelLayers.FRANKS_ZOMBIE_LAYER,
                    () -> LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64));
        }
    }
}
