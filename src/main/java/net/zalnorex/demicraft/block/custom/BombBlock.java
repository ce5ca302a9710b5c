/*
 * Makes a block that starts an explosion of power 5.0f with ExplosionInteraction.BLOCK through
 * three overrides, each reacting to a different event: an entity on the block, a projectile hit
 * and an explosion. The first two act only when pLevel.f_46443_ is false, and the third has no
 * such check.
 */
package net.zalnorex.demicraft.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BombBlock extends Block {
    public BombBlock(BlockBehaviour.Properties pProperties, boolean landmineSet) {
        super(pProperties);
    }

    // Explodes on the server when an entity steps on it
    @Override
    public void m_141947_(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        if (!pLevel.f_46443_) {
            // No source entity is passed, and the position comes straight from pPos with no offset
            // added.
            pLevel.m_254849_(null, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), 5.0f,
                    Level.ExplosionInteraction.BLOCK);
        }
    }

    // A burning projectile that may affect the block sets it off
    @Override
    public void m_5581_(Level pLevel, BlockState pState, BlockHitResult pHit, Projectile pProjectile) {
        if (!pLevel.f_46443_) {
            BlockPos blockpos = pHit.m_82425_();
            Entity entity = pProjectile.m_19749_();
            // Both conditions on the projectile must hold; if either fails, the hit does nothing.
            if (pProjectile.m_6060_() && pProjectile.m_142265_(pLevel, blockpos)) {
                // The owner is passed on only when it is a LivingEntity, otherwise null. The same
                // owner, unfiltered, becomes the explosion's source on the next line.
                onCaughtFire(pState, pLevel, blockpos, null, entity instanceof LivingEntity ? (LivingEntity) entity : null);
                pLevel.m_254849_(entity, blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), 5.0f,
                        Level.ExplosionInteraction.BLOCK);
            }
        }
    }

    @Override
    public void m_7592_(Level pLevel, BlockPos pPos, Explosion pExplosion) {
        // Unlike the two handlers above, this override does not check pLevel.f_46443_ before
        // creating its explosion.
        pLevel.m_254849_(null, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), 5.0f,
                Level.ExplosionInteraction.BLOCK);
        pLevel.m_46953_(pPos, false, null);
        // The parent behaviour still runs after this block's own explosion and removal call.
        super.m_7592_(pLevel, pPos, pExplosion);
    }
}
