/*
 * Server-bound packet with no payload that raises a wall of random dirt, leaf and pumpkin blocks
 * above the block a Dionysus-affected sender looks at, then puts the ability on cooldown. The
 * wall's size comes from ModVariables.dionysusArea, and each block is placed through
 * DionysusStaffItem.placeWallBlock.
 */
package net.zalnorex.demicraft.network.custom.abilities;

import java.util.Random;
import java.util.function.Supplier;

import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.effects.ModEffects;
import net.zalnorex.demicraft.item.custom.DionysusStaffItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class SVineWallPacket {
    public SVineWallPacket() {
    }

    public SVineWallPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // Creative players skip the cooldown check here and are not given the cooldown below.
            if (player != null && player.hasEffect(ModEffects.DIONYSUS.get()) && (!player.hasEffect(ModEffects.DIONYSUS_STAFF_COOLDOWN.get()) || player.isCreative())) {
                ServerLevel level = player.serverLevel();
                double reach = 32.0D;
                Vec3 startVec = player.getEyePosition();
                Vec3 endVec = startVec.add(player.getLookAngle().scale(reach));
                // The ray reaches 32 blocks, ignores fluids and stops only at collision shapes, so
                // it passes through water to what lies beyond.
                BlockHitResult hitResult = level.clip(new ClipContext(startVec, endVec, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

                // A miss, or an area other than 1 or 2, ends the work without a cooldown or the
                // hit flag.
                if (hitResult.getType() == HitResult.Type.BLOCK && (ModVariables.dionysusArea == 1 || ModVariables.dionysusArea == 2)) {
                    Block[] wallBlocks = {Blocks.DIRT, Blocks.ROOTED_DIRT, Blocks.SPRUCE_LEAVES, Blocks.CHERRY_LEAVES,
                            Blocks.ACACIA_LEAVES, Blocks.BIRCH_LEAVES, Blocks.AZALEA_LEAVES, Blocks.JUNGLE_LEAVES,
                            Blocks.FLOWERING_AZALEA_LEAVES, Blocks.OAK_LEAVES, Blocks.DARK_OAK_LEAVES,
                            Blocks.MANGROVE_LEAVES, Blocks.PUMPKIN};
                    // Each wall position draws its own block independently from the 13 choices.
                    Random random = new Random();
                    BlockPos pos = hitResult.getBlockPos();
                    int halfWidth = ModVariables.dionysusArea == 1 ? 1 : 2;
                    // Area 1 gives a wall 3 wide and 3 high (9 blocks); area 2 gives one 5 wide
                    // and 5 high (25 blocks).
                    int height = ModVariables.dionysusArea == 1 ? 3 : 5;
                    Direction facing = player.getDirection();
                    // Facing north or south, the wall spans X; facing east or west, it spans Z, so
                    // it always lies across the player's horizontal facing.
                    boolean alongX = facing.equals(Direction.NORTH) || facing.equals(Direction.SOUTH);
                    // Rows start at i = 1, one block above the hit block, so the block looked at
                    // is never a target.
                    for (int i = 1; i <= height; i++) {
                        for (int w = -halfWidth; w <= halfWidth; w++) {
                            BlockPos target = alongX ? pos.offset(w, i, 0) : pos.offset(0, i, w);
                            DionysusStaffItem.placeWallBlock(level, target, wallBlocks[random.nextInt(wallBlocks.length)].defaultBlockState());
                        }
                    }
                    ModVariables.dionysusHit = true;
                    if (!player.isCreative()) {
                        // 100 ticks is five seconds at the usual 20 ticks per second, with
                        // particles and icon hidden.
                        player.addEffect(new MobEffectInstance(ModEffects.DIONYSUS_STAFF_COOLDOWN.get(), 100, 0, false, false, false));
                    }
                }
            }
        });
        context.setPacketHandled(true);
    }
}
