/*
 * Server-bound packet with no payload that removes every active effect from the player who sent
 * it. The work runs on the main server thread and is skipped when there is no sending player.
 */
package net.zalnorex.demicraft.network.custom;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SRemoveAllEffectsPacket {
    public SRemoveAllEffectsPacket() {
    }

    public SRemoveAllEffectsPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                player.removeAllEffects();
            }
        });
        context.setPacketHandled(true);
    }
}
