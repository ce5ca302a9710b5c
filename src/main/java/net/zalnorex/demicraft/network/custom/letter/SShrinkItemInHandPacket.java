/*
 * Spends one Letter from Camp held by the sender and records two credits, one for an item and one
 * for a character, as boolean flags in the player's persistent data. spendLetter is how other
 * packets redeem a credit. The main hand is checked first, so with letters in both hands only the
 * main-hand stack shrinks. If neither hand holds a letter, nothing changes.
 */
package net.zalnorex.demicraft.network.custom.letter;

import java.util.function.Supplier;

import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class SShrinkItemInHandPacket {
    // What a Letter from Camp pays for once it is spent: one godly item and one character
    public static final String LETTER_ITEM = "LETTER_ITEM";
    public static final String LETTER_CHARACTER = "LETTER_CHARACTER";

    public SShrinkItemInHandPacket() {
    }

    public SShrinkItemInHandPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                ItemStack letter = player.getItemInHand(InteractionHand.MAIN_HAND);
                if (!letter.is(ModItems.LETTER_FROM_CAMP.get())) {
                    letter = player.getItemInHand(InteractionHand.OFF_HAND);
                }
                if (letter.is(ModItems.LETTER_FROM_CAMP.get())) {
                    letter.shrink(1);
                    // putBoolean overwrites, so a second letter spent before a credit is redeemed
                    // still leaves a single credit of each kind.
                    player.getPersistentData().putBoolean(LETTER_ITEM, true);
                    player.getPersistentData().putBoolean(LETTER_CHARACTER, true);
                }
            }
        });
        context.setPacketHandled(true);
    }

    // True once for each thing a spent letter pays for; creative players choose without spending one
    public static boolean spendLetter(ServerPlayer player, String paidFor) {
        // A missing key reads as false. The flag is cleared even when the result is true only
        // because the player is in creative. For example, a flag of true returns true, and the
        // next call outside creative returns false.
        boolean paid = player.getPersistentData().getBoolean(paidFor);
        player.getPersistentData().putBoolean(paidFor, false);
        return paid || player.isCreative();
    }
}
