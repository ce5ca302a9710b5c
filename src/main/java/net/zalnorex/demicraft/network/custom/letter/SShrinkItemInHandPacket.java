package net.zalnorex.demicraft.network.custom.letter;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.network.NetworkEvent;

public class SShrinkItemInHandPacket {
    public SShrinkItemInHandPacket() {
    }

    public SShrinkItemInHandPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context contxt = ctx.get();
        contxt.enqueueWork(() -> {
            ServerPlayer player = contxt.getSender();
            if (player != null) {
                player.getItemInHand(InteractionHand.MAIN_HAND).shrink(1);
            }
        });
        contxt.setPacketHandled(true);
    }
}
