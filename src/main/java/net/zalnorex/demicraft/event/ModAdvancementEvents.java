/*
 * Grants a lasting mod effect when a player earns one of two of the mod's advancements. Each
 * AdvancementEarnEvent from the Forge bus is checked against two fixed ids, each built from
 * DemiCraft.MOD_ID and a literal. A match on the first passes a HADES effect instance to that
 * player, and a match on the second passes a ZEUS one.
 */
package net.zalnorex.demicraft.event;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.effects.ModEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DemiCraft.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModAdvancementEvents {

    @SubscribeEvent
    public static void onAdvancementUnlocked(AdvancementEvent.AdvancementEarnEvent event) {
        // Only ServerPlayer entities are handled; events for any other entity fall through and do
        // nothing.
        if (event.getEntity() instanceof ServerPlayer player) {

            ResourceLocation advancementId = event.getAdvancement().m_138327_();

            // Both parts of the id must match: m_135827_ against MOD_ID and m_135815_ against the
            // literal. The two checks are separate, so each runs whether or not the other matched.
            if (advancementId.m_135827_().equals(DemiCraft.MOD_ID)
                    && advancementId.m_135815_().equals("olympian/lord_of_the_dead")) {

                // The arguments are duration -1, amplifier 0, ambient true and visible false; the
                // ZEUS branch below uses the same values.
                player.m_7292_(new MobEffectInstance(
                        ModEffects.HADES.get(),
                        -1,
                        0,
                        true,
                        false
                ));
            }

            if (advancementId.m_135827_().equals(DemiCraft.MOD_ID)
                    && advancementId.m_135815_().equals("olympian/king_of_olympus")) {

                player.m_7292_(new MobEffectInstance(
                        ModEffects.ZEUS.get(),
                        -1,
                        0,
                        true,
                        false
                ));
            }

        }
    }
}
