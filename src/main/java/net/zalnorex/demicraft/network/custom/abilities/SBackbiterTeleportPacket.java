/*
 * Server-bound, payload-free packet that moves its sender to the backbiter portal stored in
 * ModVariables. Position and dimension are static fields, so every sender goes to the same
 * last-stored spot rather than a spot of their own.
 */
package net.zalnorex.demicraft.network.custom.abilities;

import java.util.function.Supplier;

import net.zalnorex.demicraft.ModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class SBackbiterTeleportPacket {
    public SBackbiterTeleportPacket() {
    }

    public SBackbiterTeleportPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            BlockPos pos = ModVariables.backbiterPortalPos;
            ResourceKey<Level> dimension = ModVariables.backbiterPortalDimension;
            // Nothing happens until both portal fields have been set; a null sender also stops it
            // here.
            if (player != null && pos != null && dimension != null) {
                ServerLevel targetLevel = player.server.getLevel(dimension);
                // getLevel returns null for a dimension the server has no level for, and the
                // teleport is then skipped.
                if (targetLevel != null) {
                    // Adding 0.5 centres the player on the block's X and Z, and +1 stands him on
                    // top of it; his facing is kept.
                    player.teleportTo(targetLevel, pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5, player.getYRot(), player.getXRot());
                }
            }
        });
        context.setPacketHandled(true);
    }
}
