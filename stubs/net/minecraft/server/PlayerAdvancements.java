// Stand-in for Minecraft's PlayerAdvancements: one player's progress; earning fires AdvancementEarnEvent.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

public class PlayerAdvancements {
    private final ServerPlayer player;
    private final Map<ResourceLocation, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(ServerPlayer player) {
        this.player = player;
    }

    public AdvancementProgress getOrStartProgress(Advancement advancement) {
        return progress.computeIfAbsent(advancement.getId(), id -> new AdvancementProgress());
    }

    public AdvancementProgress m_135996_(Advancement advancement) {
        return getOrStartProgress(advancement);
    }

    /**
     * Finishes the whole advancement at once, unlike Minecraft, whose award grants one named
     * criterion and also hands out rewards.
     */
    public boolean award(Advancement advancement) {
        AdvancementProgress p = getOrStartProgress(advancement);
        if (p.isDone()) return false;
        p.setDone();
        MinecraftForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, advancement));
        return true;
    }
}
