/*
 * Grants Riptide to the sender when the player has a letter item credit, is in creative, or has
 * earned the its_a_pen advancement while holding neither Riptide nor its pen. The request carries
 * no data; the check and the grant run on the server thread.
 */
package net.zalnorex.demicraft.network.custom.letter;

import java.util.function.Supplier;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class SGiveRiptidePacket {
    public SGiveRiptidePacket() {
    }

    public SGiveRiptidePacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // spendLetter is evaluated first, so a pending item credit is consumed even when the
            // free return would also apply; lostOwnRiptide runs only when spendLetter returns
            // false.
            if (player != null && (SShrinkItemInHandPacket.spendLetter(player, SShrinkItemInHandPacket.LETTER_ITEM) || lostOwnRiptide(player))) {
                player.getInventory().add(new ItemStack(ModItems.RIPTIDE.get()));
            }
        });
        context.setPacketHandled(true);
    }

    // Percy's own Riptide comes back once both its forms are gone
    private static boolean lostOwnRiptide(ServerPlayer player) {
        // A null lookup, for an advancement not loaded on this server, makes the whole check
        // false.
        Advancement itsAPen = player.server.getAdvancements().getAdvancement(ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "half-blood/its_a_pen"));
        // Inventory.contains looks through the whole inventory, so a Riptide or pen anywhere in it
        // blocks the free return.
        return itsAPen != null && player.getAdvancements().getOrStartProgress(itsAPen).isDone()
                && !player.getInventory().contains(new ItemStack(ModItems.RIPTIDE.get()))
                && !player.getInventory().contains(new ItemStack(ModItems.RIPTIDE_PEN.get()));
    }
}
