/*
 * Server-side handler for an empty client request that summons ten tamed zombies around the block
 * the player looks at, within eight blocks. The work is queued onto the server thread and requires
 * the Hades effect and no helm cooldown. It ends by clearing a shared flag and, outside creative
 * mode, starting the cooldown.
 */
package net.zalnorex.demicraft.network.custom.abilities;

import java.util.function.Supplier;

import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.effects.ModEffects;
import net.zalnorex.demicraft.entity.ModEntities;
import net.zalnorex.demicraft.entity.custom.FranksZombieEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class SSummonHadesZombiesPacket {
    /**
     * Reused on every loop pass, and left holding the last spawned zombie and the targeted block
     * once handling ends.
     */
    FranksZombieEntity soldier;
    BlockPos targetBlock;
    public SSummonHadesZombiesPacket() {
    }

    /**
     * Nothing is encoded, so decoding reads nothing.
     */
    public SSummonHadesZombiesPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // Creative players skip the cooldown check here and never receive the cooldown below.
            if (player != null && player.hasEffect(ModEffects.HADES.get()) && (!player.hasEffect(ModEffects.HADES_HELM_OF_DARKNESS_COOLDOWN.get()) || player.isCreative())) {
                ServerLevel level = player.serverLevel();
                double reach = 8.0D;
                Vec3 startVec = player.getEyePosition();
                Vec3 endVec = startVec.add(player.getLookAngle().scale(reach));
                // Any fluid stops the ray. If nothing is hit within reach, the result still
                // carries the block at the ray's end, so summoning happens in open air too.
                BlockHitResult hitResult = level.clip(new ClipContext(startVec, endVec, ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, player));

                targetBlock = hitResult.getBlockPos();

                int numberOfSummons = 10;

                for (int i = 0; i < numberOfSummons; i++) {
                    soldier = ModEntities.FRANKS_ZOMBIE.get().create(level);
                    targetBlock = hitResult.getBlockPos();
                    // nextDouble lies in [0, 1), so each offset lies in [-1, 1). For example, a
                    // draw of 0.75 gives (0.75 - 0.5) * 2 = 0.5 blocks.
                    double offsetX = (level.random.nextDouble() - 0.5D) * 2.0D;
                    double offsetZ = (level.random.nextDouble() - 0.5D) * 2.0D;
                    // Places each zombie one block above the hit block's corner coordinates,
                    // spread up to a block either way on x and z.
                    soldier.setPos(targetBlock.getX() + offsetX, targetBlock.getY() + 1, targetBlock.getZ() + offsetZ);
                    level.addFreshEntity(soldier);
                    soldier.setTame(true);
                    soldier.setOwnerUUID(player.getUUID());
                }

                ModVariables.hadesSummons = false;
                if (!player.isCreative()) {
                    // 600 ticks is 30 seconds at 20 ticks per second. The three false flags make
                    // the effect non-ambient, with no particles and no icon.
                    player.addEffect(new MobEffectInstance(ModEffects.HADES_HELM_OF_DARKNESS_COOLDOWN.get(), 600, 0, false, false, false));
                }
            }
        });
        // Marked handled at once; the queued work runs later on the server thread.
        context.setPacketHandled(true);
    }
}
