// Stand-in for Minecraft's OwnableEntity: an entity with an owner UUID.
package net.minecraft.world.entity;

import org.jetbrains.annotations.Nullable;

public interface OwnableEntity {
    @Nullable LivingEntity m_269323_();
}
