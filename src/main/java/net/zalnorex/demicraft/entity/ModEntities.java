/*
 * Registers the franks_zombie entity type in a DeferredRegister for ForgeRegistries.ENTITY_TYPES
 * under the mod id. register(IEventBus) must run on the mod bus before FRANKS_ZOMBIE.get() is
 * used.
 */
package net.zalnorex.demicraft.entity;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.entity.custom.FranksZombieEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, DemiCraft.MOD_ID);

    /**
     * The builder creates instances through FranksZombieEntity::new in MobCategory.MONSTER, and
     * the string given to m_20712_ repeats the registry name.
     */
    public static final RegistryObject<EntityType<FranksZombieEntity>> FRANKS_ZOMBIE =
            ENTITY_TYPES.register("franks_zombie",
                    () -> EntityType.Builder.m_20704_(FranksZombieEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f)
                            .m_20712_("franks_zombie"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
