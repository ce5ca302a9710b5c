/*
 * Server-bound packet with no payload that drains water for a sender under the Poseidon effect. It
 * clears every water block in the positions SFloodPacket.areaLookedAt returns, and an empty list
 * from a miss or an unsupported size does nothing.
 */
package net.zalnorex.demicraft.network.custom.abilities;

import java.util.function.Supplier;

import net.zalnorex.demicraft.effects.ModEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkEvent;

public class SDroughtPacket {
    public SDroughtPacket() {
    }

    public SDroughtPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null && player.hasEffect(ModEffects.POSEIDON.get())) {
                ServerLevel level = player.serverLevel();
                for (BlockPos target : SFloodPacket.areaLookedAt(player)) {
                    // Only blocks that are water themselves match, so waterlogged blocks keep
                    // their water; flag 3 updates neighbours and sends the change to clients.
                    if (level.getBlockState(target).is(Blocks.WATER)) {
                        level.setBlock(target, Blocks.AIR.defaultBlockState(), 3);
                    }
                }
            }
        });
        context.setPacketHandled(true);
    }
}
