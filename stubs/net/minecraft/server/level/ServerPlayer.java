// Stand-in for Minecraft's ServerPlayer: the server's player; effects and messages are mirrored to its client player, as the game's sync does.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server, f_8924_;
    private final PlayerAdvancements advancements = new PlayerAdvancements(this);
    public LocalPlayer client;

    public ServerPlayer(MinecraftServer server, ServerLevel level, UUID uuid) {
        super(level, uuid);
        this.server = this.f_8924_ = server;
    }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public ServerLevel m_284548_() { return serverLevel(); }
    public PlayerAdvancements getAdvancements() { return advancements; }
    public PlayerAdvancements m_8960_() { return getAdvancements(); }

    /**
     * Only swaps level entity lists and moves; Minecraft also sends the client packets for the
     * change.
     */
    public void teleportTo(ServerLevel to, double x, double y, double z, float yRot, float xRot) {
        if (level() != to) {
            level().entities.remove(this);
            to.addFreshEntity(this);
        }
        moveTo(x, y, z, yRot, xRot);
    }

    public void m_8999_(ServerLevel to, double x, double y, double z, float yRot, float xRot) { teleportTo(to, x, y, z, yRot, xRot); }

    @Override
    public boolean addEffect(MobEffectInstance instance) {
        // The client gets its own copy so both sides count down apart; Minecraft syncs effects by
        // packet.
        if (client != null) client.addEffect(new MobEffectInstance(instance));
        return super.addEffect(instance);
    }

    @Override
    public boolean removeEffect(MobEffect effect) {
        if (client != null) client.removeEffect(effect);
        return super.removeEffect(effect);
    }

    @Override
    public boolean removeAllEffects() {
        if (client != null) client.removeAllEffects();
        return super.removeAllEffects();
    }

    @Override
    public void sendSystemMessage(Component message) {
        super.sendSystemMessage(message);
        if (client != null) client.sendSystemMessage(message);
    }

    @Override
    public void displayClientMessage(Component message, boolean toActionBar) {
        super.displayClientMessage(message, toActionBar);
        if (client != null) client.displayClientMessage(message, toActionBar);
    }
}
