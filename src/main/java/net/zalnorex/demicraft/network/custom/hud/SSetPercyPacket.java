/*
 * Server-bound, payload-free packet that sets the sender up with the Percy effect. The effect is
 * applied as an endless ambient instance with no particles or icon, currentEffect becomes 4 in
 * SavedVariables, and the sender's client receives a CUpdateHudPacket with 4. Senders without the
 * effect must pass spendLetter with LETTER_CHARACTER.
 */
package net.zalnorex.demicraft.network.custom.hud;

import java.util.function.Supplier;

import net.zalnorex.demicraft.SavedVariables;
import net.zalnorex.demicraft.effects.ModEffects;
import net.zalnorex.demicraft.network.PacketHandler;
import net.zalnorex.demicraft.network.custom.letter.SShrinkItemInHandPacket;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SSetPercyPacket {
    public SSetPercyPacket() {
    }

    public SSetPercyPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // Checking hasEffect first means a sender who already holds Percy keeps switching
            // without spendLetter being called.
            if (player != null && (player.hasEffect(ModEffects.PERCY.get()) || SShrinkItemInHandPacket.spendLetter(player, SShrinkItemInHandPacket.LETTER_CHARACTER))) {
                player.addEffect(new MobEffectInstance(ModEffects.PERCY.get(), -1, 0, true, false, false));
                // The data is looked up by the sender's level, so the stored number is level-wide
                // rather than tied to this player.
                SavedVariables data = SavedVariables.get(player.serverLevel());
                data.currentEffect = 4;
                data.setDirty();
                PacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new CUpdateHudPacket(4, 1));
            }
        });
        context.setPacketHandled(true);
    }
}
