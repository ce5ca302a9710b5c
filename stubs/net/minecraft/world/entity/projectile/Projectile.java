// Stand-in for Minecraft's Projectile: an entity with an owner; only what DemiCraft calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class Projectile extends Entity {
    private @Nullable Entity owner;

    public Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(@Nullable Entity owner) { this.owner = owner; }
    public @Nullable Entity m_19749_() { return owner; }

    // No spawn protection or game rules in the stand-in: a projectile may always interact.
    public boolean m_142265_(Level level, BlockPos pos) { return true; }
}
