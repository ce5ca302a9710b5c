// Stand-in for Minecraft's TamableAnimal: tame flag and owner UUID; the owner is the player with that UUID in its level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private boolean tame;
    private @Nullable UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean isTame() { return tame; }
    public void setTame(boolean tame) { this.tame = tame; }
    public void setOwnerUUID(@Nullable UUID uuid) { ownerUUID = uuid; }

    public @Nullable UUID getOwnerUUID() { return ownerUUID; }

    @Override
    public @Nullable LivingEntity m_269323_() {
        if (ownerUUID == null || level() == null) return null;
        for (Entity e : level().entities)
            if (e instanceof Player p && ownerUUID.equals(p.getUUID())) return p;
        return null;
    }
}
