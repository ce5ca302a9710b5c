/*
 * Server-bound packet with no payload that puts one Frank's spear into the sender's inventory when
 * SShrinkItemInHandPacket.spendLetter accepts the sender with LETTER_ITEM. Otherwise it does
 * nothing.
 */
package net.zalnorex.demicraft.network.custom.letter;

import java.util.function.Supplier;

import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class SGiveFranksSpearPacket {
    public SGiveFranksSpearPacket() {
    }

    public SGiveFranksSpearPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            // getSender gives null when no player sent the packet, and the guard then skips
            // spendLetter as well.
            ServerPlayer player = context.getSender();
            if (player != null && SShrinkItemInHandPacket.spendLetter(player, SShrinkItemInHandPacket.LETTER_ITEM)) {
                player.getInventory().add(new ItemStack(ModItems.FRANKS_SPEAR.get()));
            }
        });
        context.setPacketHandled(true);
    }
}
