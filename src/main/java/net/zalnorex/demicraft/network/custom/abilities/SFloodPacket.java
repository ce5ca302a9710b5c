/*
 * Server-bound, payload-free packet that fills a cube of blocks with water around the block a
 * Poseidon-affected sender looks at. areaLookedAt builds that cube and is also called by
 * SDroughtPacket, so flooding and draining act on the same positions for the same look and area
 * setting.
 */
package net.zalnorex.demicraft.network.custom.abilities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.effects.ModEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class SFloodPacket {
    public SFloodPacket() {
    }

    public SFloodPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null && player.hasEffect(ModEffects.POSEIDON.get())) {
                ServerLevel level = player.serverLevel();
                for (BlockPos target : areaLookedAt(player)) {
                    // Every block except bedrock, air included, is overwritten with water; flag 3
                    // updates neighbours and notifies clients.
                    if (!level.getBlockState(target).is(Blocks.BEDROCK)) {
                        level.setBlock(target, Blocks.WATER.defaultBlockState(), 3);
                    }
                }
            }
        });
        context.setPacketHandled(true);
    }

    // The area Poseidon floods and drains around the block he looks at, sized by ModVariables.poseidonArea
    static List<BlockPos> areaLookedAt(ServerPlayer player) {
        double reach = 16.0D;
        Vec3 startVec = player.getEyePosition();
        Vec3 endVec = startVec.add(player.getLookAngle().scale(reach));
        // The ray runs 16 blocks from the eyes along the look vector and stops at block outlines
        // and at any fluid, so a water surface can be the target.
        BlockHitResult hitResult = player.serverLevel().clip(new ClipContext(startVec, endVec, ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, player));

        List<BlockPos> area = new ArrayList<>();
        // A miss, or a poseidonArea other than 1 or 2, leaves the list empty.
        if (hitResult.getType() == HitResult.Type.BLOCK && (ModVariables.poseidonArea == 1 || ModVariables.poseidonArea == 2)) {
            BlockPos pos = hitResult.getBlockPos();
            int max = ModVariables.poseidonArea == 1 ? 1 : 2;
            // Offsets run from -max to max inclusive around the hit block itself: max 1 gives
            // 3×3×3 = 27 positions, max 2 gives 5×5×5 = 125.
            for (int x = -max; x <= max; x++) {
                for (int y = -max; y <= max; y++) {
                    for (int z = -max; z <= max; z++) {
                        area.add(pos.offset(x, y, z));
                    }
                }
            }
        }
        return area;
    }
}
