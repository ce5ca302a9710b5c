/*
 * Carries a HUD id and a screen id as two ints from the other side of the connection. The buffer
 * constructor reads them in the same order toBytes writes them. handle then copies them into the
 * static ModVariables fields on the receiving thread.
 */
package net.zalnorex.demicraft.network.custom.hud;

import java.util.function.Supplier;

import net.zalnorex.demicraft.ModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class CUpdateHudPacket {

    private final int hudId;
    private final int screenId;

    public CUpdateHudPacket(int hudId, int screenId) {
        this.hudId = hudId;
        this.screenId = screenId;
    }

    /**
     * Must read in the same order toBytes writes, or hudId and screenId would swap.
     */
    public CUpdateHudPacket(FriendlyByteBuf buf) {
        this.hudId = buf.readInt();
        this.screenId = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.hudId);
        buf.writeInt(this.screenId);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // The fields are set in queued work, not on the network thread. On a dedicated server the
        // client-only branch does nothing, but the packet is still marked handled.
        context.enqueueWork(() -> {
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                ModVariables.currentHud = hudId;
                ModVariables.screen = screenId;
            });
        });
        context.setPacketHandled(true);
    }
}
