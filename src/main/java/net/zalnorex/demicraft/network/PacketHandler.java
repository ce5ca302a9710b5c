/*
 * Sets up the mod's single network channel and registers thirty-one message types on it, each with
 * a numeric id, an encoder, a decoder and a handler. The channel accepts a peer only if it reports
 * exactly the same protocol string, so builds with different values refuse each other. Ids come
 * from a counter in call order, so the wire format depends on the order of the registration calls
 * and not on any class name. Thirty messages are registered without a direction, and the last, the
 * HUD update, may only travel from server to client.
 */
package net.zalnorex.demicraft.network;

import java.util.Optional;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.network.custom.SRemoveAllEffectsPacket;
import net.zalnorex.demicraft.network.custom.abilities.SBackbiterTeleportPacket;
import net.zalnorex.demicraft.network.custom.abilities.SDroughtPacket;
import net.zalnorex.demicraft.network.custom.abilities.SFloodPacket;
import net.zalnorex.demicraft.network.custom.abilities.SLukeTeleportPacket;
import net.zalnorex.demicraft.network.custom.abilities.SSummonHadesZombiesPacket;
import net.zalnorex.demicraft.network.custom.abilities.SSummonLightningBoltPacket;
import net.zalnorex.demicraft.network.custom.abilities.SSummonLightningStormPacket;
import net.zalnorex.demicraft.network.custom.abilities.SVineWallPacket;
import net.zalnorex.demicraft.network.custom.hud.CUpdateHudPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetClarissePacket;
import net.zalnorex.demicraft.network.custom.hud.SSetDionysusPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetFrankPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetHadesPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetJasonPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetLukePacket;
import net.zalnorex.demicraft.network.custom.hud.SSetPercyPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetPoseidonPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetThaliaPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetZeusPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveBackbiterPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveDionysusStaffPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveFranksSpearPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveHadesHelmOfDarknessPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveJasonsCoinPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveMaimerPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveMasterboltPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveRiptidePacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveThaliasSpearPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveTridentPacket;
import net.zalnorex.demicraft.network.custom.letter.SShrinkItemInHandPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Holds only static state: the channel is built when the class is first loaded, and register fills
 * in its message table.
 */
public class PacketHandler {
    /**
     * Compared by plain string equality on both sides, so changing it to any other value makes old
     * and new builds reject each other during the handshake.
     */
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The channel is named by the mod id and the path main. The same equality predicate is used
     * for the server and the client, so a side with a different or absent version string is turned
     * away.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.ChannelBuilder.named(
            ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "main")
    ).serverAcceptedVersions(version -> PROTOCOL_VERSION.equals(version))
            .clientAcceptedVersions(version -> PROTOCOL_VERSION.equals(version))
            .networkProtocolVersion(() -> PROTOCOL_VERSION).simpleChannel();

    /**
     * Both sides have to run this same sequence, because an arriving packet is matched to its
     * class only by the id it gets here. Inserting, removing or reordering a line shifts the id of
     * every line after it. For example, moving the HUD packet up one place would give it id 29
     * instead of 30.
     */
    public static void register() {
        // Post-incremented in each call, so the first message gets 0 and the thirty-first,
        // CUpdateHudPacket, gets 30.
        int id = 0;
        // For each message, toBytes writes the payload, the constructor that takes a
        // FriendlyByteBuf reads it back, and handle runs on the receiving side. Both ends have to
        // write and read the same fields in the same order.
        INSTANCE.registerMessage(id++, SGiveTridentPacket.class, SGiveTridentPacket::toBytes, SGiveTridentPacket::new, SGiveTridentPacket::handle);
        INSTANCE.registerMessage(id++, SGiveMasterboltPacket.class, SGiveMasterboltPacket::toBytes, SGiveMasterboltPacket::new, SGiveMasterboltPacket::handle);
        INSTANCE.registerMessage(id++, SGiveRiptidePacket.class, SGiveRiptidePacket::toBytes, SGiveRiptidePacket::new, SGiveRiptidePacket::handle);
        INSTANCE.registerMessage(id++, SGiveJasonsCoinPacket.class, SGiveJasonsCoinPacket::toBytes, SGiveJasonsCoinPacket::new, SGiveJasonsCoinPacket::handle);
        INSTANCE.registerMessage(id++, SGiveFranksSpearPacket.class, SGiveFranksSpearPacket::toBytes, SGiveFranksSpearPacket::new, SGiveFranksSpearPacket::handle);
        INSTANCE.registerMessage(id++, SGiveHadesHelmOfDarknessPacket.class, SGiveHadesHelmOfDarknessPacket::toBytes, SGiveHadesHelmOfDarknessPacket::new, SGiveHadesHelmOfDarknessPacket::handle);
        INSTANCE.registerMessage(id++, SGiveThaliasSpearPacket.class, SGiveThaliasSpearPacket::toBytes, SGiveThaliasSpearPacket::new, SGiveThaliasSpearPacket::handle);
        INSTANCE.registerMessage(id++, SGiveBackbiterPacket.class, SGiveBackbiterPacket::toBytes, SGiveBackbiterPacket::new, SGiveBackbiterPacket::handle);
        INSTANCE.registerMessage(id++, SBackbiterTeleportPacket.class, SBackbiterTeleportPacket::toBytes, SBackbiterTeleportPacket::new, SBackbiterTeleportPacket::handle);
        INSTANCE.registerMessage(id++, SGiveMaimerPacket.class, SGiveMaimerPacket::toBytes, SGiveMaimerPacket::new, SGiveMaimerPacket::handle);

        INSTANCE.registerMessage(id++, SRemoveAllEffectsPacket.class, SRemoveAllEffectsPacket::toBytes, SRemoveAllEffectsPacket::new, SRemoveAllEffectsPacket::handle);
        INSTANCE.registerMessage(id++, SSummonLightningStormPacket.class, SSummonLightningStormPacket::toBytes, SSummonLightningStormPacket::new, SSummonLightningStormPacket::handle);

        // These registrations pass no direction, so the channel does not limit which side may send
        // them. The ability handlers take the sending player from the context, which holds a
        // player only for messages that arrive from a client.
        INSTANCE.registerMessage(id++, SSetZeusPacket.class, SSetZeusPacket::toBytes, SSetZeusPacket::new, SSetZeusPacket::handle);
        INSTANCE.registerMessage(id++, SSetHadesPacket.class, SSetHadesPacket::toBytes, SSetHadesPacket::new, SSetHadesPacket::handle);
        INSTANCE.registerMessage(id++, SSummonHadesZombiesPacket.class, SSummonHadesZombiesPacket::toBytes, SSummonHadesZombiesPacket::new, SSummonHadesZombiesPacket::handle);

        INSTANCE.registerMessage(id++, SSetPercyPacket.class, SSetPercyPacket::toBytes, SSetPercyPacket::new, SSetPercyPacket::handle);
        INSTANCE.registerMessage(id++, SSetPoseidonPacket.class, SSetPoseidonPacket::toBytes, SSetPoseidonPacket::new, SSetPoseidonPacket::handle);
        INSTANCE.registerMessage(id++, SSetLukePacket.class, SSetLukePacket::toBytes, SSetLukePacket::new, SSetLukePacket::handle);
        INSTANCE.registerMessage(id++, SSetThaliaPacket.class, SSetThaliaPacket::toBytes, SSetThaliaPacket::new, SSetThaliaPacket::handle);
        INSTANCE.registerMessage(id++, SSetJasonPacket.class, SSetJasonPacket::toBytes, SSetJasonPacket::new, SSetJasonPacket::handle);

        INSTANCE.registerMessage(id++, SFloodPacket.class, SFloodPacket::toBytes, SFloodPacket::new, SFloodPacket::handle);
        INSTANCE.registerMessage(id++, SDroughtPacket.class, SDroughtPacket::toBytes, SDroughtPacket::new, SDroughtPacket::handle);

        INSTANCE.registerMessage(id++, SLukeTeleportPacket.class, SLukeTeleportPacket::toBytes, SLukeTeleportPacket::new, SLukeTeleportPacket::handle);

        INSTANCE.registerMessage(id++, SSetFrankPacket.class, SSetFrankPacket::toBytes, SSetFrankPacket::new, SSetFrankPacket::handle);
        INSTANCE.registerMessage(id++, SSetClarissePacket.class, SSetClarissePacket::toBytes, SSetClarissePacket::new, SSetClarissePacket::handle);
        INSTANCE.registerMessage(id++, SSummonLightningBoltPacket.class, SSummonLightningBoltPacket::toBytes, SSummonLightningBoltPacket::new, SSummonLightningBoltPacket::handle);
        INSTANCE.registerMessage(id++, SGiveDionysusStaffPacket.class, SGiveDionysusStaffPacket::toBytes, SGiveDionysusStaffPacket::new, SGiveDionysusStaffPacket::handle);
        INSTANCE.registerMessage(id++, SSetDionysusPacket.class, SSetDionysusPacket::toBytes, SSetDionysusPacket::new, SSetDionysusPacket::handle);
        INSTANCE.registerMessage(id++, SVineWallPacket.class, SVineWallPacket::toBytes, SVineWallPacket::new, SVineWallPacket::handle);
        INSTANCE.registerMessage(id++, SShrinkItemInHandPacket.class, SShrinkItemInHandPacket::toBytes, SShrinkItemInHandPacket::new, SShrinkItemInHandPacket::handle);

        // This is the only registration that passes a direction, so the channel refuses this
        // message if it arrives at the server.
        INSTANCE.registerMessage(id++, CUpdateHudPacket.class, CUpdateHudPacket::toBytes, CUpdateHudPacket::new, CUpdateHudPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}
