// Stand-in for Minecraft's Explosion: a record of one explosion; explode() blows the blocks in its radius.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

public record Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius,
                        boolean fire, Level.ExplosionInteraction interaction) {

    // Removes every non-air block whose centre lies within the radius, calling its wasExploded hook.
    // Block interactions only (BLOCK, TNT); each block is blown once even if a hook calls this again.
    // Each run is recorded in the level's explosions, as each run of the game's explode() hurts what is within it again.
    public void explode() {
        level.explosions.add(this);
        if (interaction != Level.ExplosionInteraction.BLOCK && interaction != Level.ExplosionInteraction.TNT) return;
        List<BlockPos> hit = new ArrayList<>();
        for (BlockPos p : new ArrayList<>(level.blocks.keySet())) {
            double dx = p.getX() + 0.5 - x, dy = p.getY() + 0.5 - y, dz = p.getZ() + 0.5 - z;
            if (dx * dx + dy * dy + dz * dz <= radius * radius) hit.add(p);
        }
        for (BlockPos p : hit) {
            BlockState state = level.getBlockState(p);
            if (state.isAir()) continue;
            level.blocks.remove(p);
            state.getBlock().m_7592_(level, p, this);
        }
    }
}
