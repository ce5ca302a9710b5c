/*
 * Handles an empty client request for a Zeus strike: four lightning bolts and three stacked
 * explosions at the block the player looks at, within 32 blocks. It acts only when the sender has
 * the Zeus effect and, outside creative mode, has no masterbolt cooldown; in that case it then
 * starts the cooldown.
 */
package net.zalnorex.demicraft.network.custom.abilities;

import java.util.function.Supplier;

import net.zalnorex.demicraft.effects.ModEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class SSummonLightningStormPacket {
    public SSummonLightningStormPacket() {
    }

    public SSummonLightningStormPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                ServerLevel level = player.serverLevel();
                double reach = 32.0D;
                Vec3 startVec = player.getEyePosition();
                Vec3 endVec = startVec.add(player.getLookAngle().scale(reach));

                // The ray ignores fluids, so when the player looks into water the target is the
                // solid block beneath it.
                BlockHitResult hitResult = level.clip(new ClipContext(startVec, endVec, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
                if (player.hasEffect(ModEffects.ZEUS.get()) && (!player.hasEffect(ModEffects.MASTERBOLT_COOLDOWN.get()) || player.isCreative())) {
                    BlockPos pos = hitResult.getBlockPos();
                    // All four bolts go to the same corner point of the hit block.
                    for (int i = 0; i < 4; i++) {
                        LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(level);
                        if (bolt != null) {
                            bolt.setPos(pos.getX(), pos.getY(), pos.getZ());
                            level.addFreshEntity(bolt);
                        }
                    }
                    // Three blasts hit one point with rising power 10, 15 and 20. The first is a
                    // MOB blast, which breaks blocks only when the mob griefing game rule allows.
                    // The two BLOCK blasts break blocks whatever that rule says.
                    level.explode(player,
                            pos.getX(), pos.getY(), pos.getZ(),
                            10.0F, Level.ExplosionInteraction.MOB);
                    level.explode(player,
                            pos.getX(), pos.getY(), pos.getZ(),
                            15.0F, Level.ExplosionInteraction.BLOCK);
                    level.explode(player,
                            pos.getX(), pos.getY(), pos.getZ(),
                            20.0F, Level.ExplosionInteraction.BLOCK);
                    if (!player.isCreative()) {
                        // 300 ticks, or 15 seconds at 20 ticks per second, must pass before the
                        // next storm outside creative mode.
                        player.addEffect(new MobEffectInstance(ModEffects.MASTERBOLT_COOLDOWN.get(), 300, 0, false, false, false));
                    }
                }
            }
        });
        // Reported handled before the queued strike has run.
        context.setPacketHandled(true);
    }
}
