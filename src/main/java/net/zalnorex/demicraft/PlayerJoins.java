/*
 * When a player logs in on the server, this gives a one-time letter item, tracked by a flag in the
 * player's persistent data. It then re-applies each god effect whose matching advancement the
 * player has completed, and copies SavedVariables.currentEffect into the shared
 * ModVariables.currentHud. After a death respawn, it reads the same saved number and re-applies
 * the single god effect it names. That numbering, 1 to 10, is the one ModPlayerTickHandler checks
 * against currentHud to pick which buffs to grant.
 */
package net.zalnorex.demicraft;

import net.zalnorex.demicraft.effects.ModEffects;
import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DemiCraft.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerJoins {
    /**
     * This is the persistent-data key for the letter flag. If it changes, players who already got
     * the letter are no longer found under the old key.
     */
    private static String has_letter = "HAS_LETTER";

    // Advancement Resource Locations
    private static final ResourceLocation ZEUS = ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "olympian/king_of_olympus");
    private static final ResourceLocation POSEIDON = ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "olympian/lord_of_the_seas");
    private static final ResourceLocation HADES = ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "olympian/lord_of_the_dead");
    private static final ResourceLocation DIONYSUS = ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "olympian/lord_of_parties_and_madness");
    private static final ResourceLocation PERCY = ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "half-blood/its_a_pen");
    private static final ResourceLocation LUKE = ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "half-blood/there_is_a_golden_age_coming");
    private static final ResourceLocation THALIA = ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "half-blood/i_must_join_the_hunt");
    private static final ResourceLocation JASON = ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "half-blood/son_of_jupiter");
    private static final ResourceLocation FRANK = ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "half-blood/bull_in_a_china_shop");
    /**
     * Each of these ten locations pairs with one god effect in the login checks below.
     */
    private static final ResourceLocation CLARISSE = ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "half-blood/champion_of_ares");

    /**
     * The steps run in a fixed order: letter, then advancement effects, then the HUD copy.
     */
    @SubscribeEvent
    public static void playerJoins(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        // When m_9236_().m_5776_() is true, this returns before any step, so no persistent-data
        // write, effect grant or HUD change happens on that path.
        if (player.m_9236_().m_5776_()) {
            return;
        }
        CompoundTag persistentData = player.getPersistentData();
        // The letter is given only while the flag is unset. Setting the flag right after the give
        // makes later logins skip this block, and the flag stays with the player's persistent
        // data.
        if (!persistentData.m_128471_(has_letter)) {
            ItemStack letterFromCamp = new ItemStack(ModItems.LETTER_FROM_CAMP.get());
            player.m_150109_().m_36054_(letterFromCamp);
            persistentData.m_128379_(has_letter, true);
        }

        // Handle achievement checks only for ServerPlayer
        if (player instanceof ServerPlayer serverPlayer) {
            // Get advancements
            Advancement hasHades = serverPlayer.f_8924_.m_129889_().m_136041_(HADES);
            // The null checks below treat a missing advancement at any of these locations as not
            // earned and skip its effect.
            Advancement hasZeus = serverPlayer.f_8924_.m_129889_().m_136041_(ZEUS);
            Advancement hasPoseidon = serverPlayer.f_8924_.m_129889_().m_136041_(POSEIDON);
            Advancement hasPercy = serverPlayer.f_8924_.m_129889_().m_136041_(PERCY);
            Advancement hasLuke = serverPlayer.f_8924_.m_129889_().m_136041_(LUKE);
            Advancement hasThalia = serverPlayer.f_8924_.m_129889_().m_136041_(THALIA);
            Advancement hasJason = serverPlayer.f_8924_.m_129889_().m_136041_(JASON);
            Advancement hasFrank = serverPlayer.f_8924_.m_129889_().m_136041_(FRANK);
            Advancement hasClarisse = serverPlayer.f_8924_.m_129889_().m_136041_(CLARISSE);
            Advancement hasDionysus = serverPlayer.f_8924_.m_129889_().m_136041_(DIONYSUS);

            // Check achievements and apply effects
            if (hasZeus != null) {
                // The effect is added only when the player's progress for this advancement reports
                // done and the player does not already carry the effect, so an existing instance
                // is left in place instead of being replaced at every login.
                boolean isAlreadyDone = serverPlayer.m_8960_().m_135996_(hasZeus).m_8193_();
                if (isAlreadyDone && !serverPlayer.m_21023_(ModEffects.ZEUS.get())) {
                    // The grant uses duration -1, amplifier 0, ambient true, and particles and
                    // icon off; the respawn handler uses the same arguments. If several
                    // advancements are done, several god effects stay active at once, but
                    // ModPlayerTickHandler buffs only the one whose number equals currentHud.
                    serverPlayer.m_7292_(new MobEffectInstance(ModEffects.ZEUS.get(), -1, 0, true, false, false));
                }
            }
            // The remaining blocks repeat the ZEUS pattern for one effect each. Their order does
            // not matter, because each touches a different effect.
            if (hasHades != null) {
                boolean isAlreadyDone = serverPlayer.m_8960_().m_135996_(hasHades).m_8193_();
                if (isAlreadyDone && !serverPlayer.m_21023_(ModEffects.HADES.get())) {
                    serverPlayer.m_7292_(new MobEffectInstance(ModEffects.HADES.get(), -1, 0, true, false, false));
                }
            }
            if (hasDionysus != null) {
                boolean isAlreadyDone = serverPlayer.m_8960_().m_135996_(hasDionysus).m_8193_();
                if (isAlreadyDone && !serverPlayer.m_21023_(ModEffects.DIONYSUS.get())) {
                    serverPlayer.m_7292_(new MobEffectInstance(ModEffects.DIONYSUS.get(), -1, 0, true, false, false));
                }
            }
            if (hasPoseidon != null) {
                boolean isAlreadyDone = serverPlayer.m_8960_().m_135996_(hasPoseidon).m_8193_();
                if (isAlreadyDone && !serverPlayer.m_21023_(ModEffects.POSEIDON.get())) {
                    serverPlayer.m_7292_(new MobEffectInstance(ModEffects.POSEIDON.get(), -1, 0, true, false, false));
                }
            }
            if (hasPercy != null) {
                boolean isAlreadyDone = serverPlayer.m_8960_().m_135996_(hasPercy).m_8193_();
                if (isAlreadyDone && !serverPlayer.m_21023_(ModEffects.PERCY.get())) {
                    serverPlayer.m_7292_(new MobEffectInstance(ModEffects.PERCY.get(), -1, 0, true, false, false));
                }
            }
            if (hasLuke != null) {
                boolean isAlreadyDone = serverPlayer.m_8960_().m_135996_(hasLuke).m_8193_();
                if (isAlreadyDone && !serverPlayer.m_21023_(ModEffects.LUKE.get())) {
                    serverPlayer.m_7292_(new MobEffectInstance(ModEffects.LUKE.get(), -1, 0, true, false, false));
                }
            }
            if (hasThalia != null) {
                boolean isAlreadyDone = serverPlayer.m_8960_().m_135996_(hasThalia).m_8193_();
                if (isAlreadyDone && !serverPlayer.m_21023_(ModEffects.THALIA.get())) {
                    serverPlayer.m_7292_(new MobEffectInstance(ModEffects.THALIA.get(), -1, 0, true, false, false));
                }
            }
            if (hasJason != null) {
                boolean isAlreadyDone = serverPlayer.m_8960_().m_135996_(hasJason).m_8193_();
                if (isAlreadyDone && !serverPlayer.m_21023_(ModEffects.JASON.get())) {
                    serverPlayer.m_7292_(new MobEffectInstance(ModEffects.JASON.get(), -1, 0, true, false, false));
                }
            }
            if (hasFrank != null) {
                boolean isAlreadyDone = serverPlayer.m_8960_().m_135996_(hasFrank).m_8193_();
                if (isAlreadyDone && !serverPlayer.m_21023_(ModEffects.FRANK.get())) {
                    serverPlayer.m_7292_(new MobEffectInstance(ModEffects.FRANK.get(), -1, 0, true, false, false));
                }
            }
            if (hasClarisse != null) {
                boolean isAlreadyDone = serverPlayer.m_8960_().m_135996_(hasClarisse).m_8193_();
                if (isAlreadyDone && !serverPlayer.m_21023_(ModEffects.CLARISSE.get())) {
                    serverPlayer.m_7292_(new MobEffectInstance(ModEffects.CLARISSE.get(), -1, 0, true, false, false));
                }
            }

            // Set current HUD data on login
            if (!player.m_9236_().m_5776_() && player.m_9236_() instanceof ServerLevel serverLevel) {
                // When no saved data exists yet, get builds a fresh instance with currentEffect 0,
                // which leaves currentHud at 0, so no tick buff fires.
                SavedVariables data = SavedVariables.get(serverLevel);
                // Because currentHud is static, the most recent login sets it for every player on
                // the server.
                ModVariables.currentHud = data.currentEffect;
            }
        }
    }

    /**
     * Clone is also raised for copies other than death, such as leaving the End; isWasDeath limits
     * this to real deaths.
     */
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.Clone event) {

        if (event.isWasDeath()) {
            // Here getEntity returns the new player entity that is respawning.
            Player player = event.getEntity();
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                // Unlike login, this looks only at the saved number, not at advancements. Only the
                // one effect numbered by currentEffect is re-added; with 0 or any value above 10,
                // nothing is. Other god effects come back at the next login's advancement check.
                SavedVariables data = SavedVariables.get(serverLevel);

                // The tests are separate ifs, not else-ifs, but each compares against a different
                // value, so at most one matches.
                if (data.currentEffect == 1) {
                    player.m_7292_(new MobEffectInstance(ModEffects.ZEUS.get(), -1, 0, true, false, false));
                }
                if (data.currentEffect == 2) {
                    player.m_7292_(new MobEffectInstance(ModEffects.POSEIDON.get(), -1, 0, true, false, false));
                }
                if (data.currentEffect == 3) {
                    player.m_7292_(new MobEffectInstance(ModEffects.HADES.get(), -1, 0, true, false, false));
                }
                if (data.currentEffect == 4) {
                    player.m_7292_(new MobEffectInstance(ModEffects.PERCY.get(), -1, 0, true, false, false));
                }
                if (data.currentEffect == 5) {
                    player.m_7292_(new MobEffectInstance(ModEffects.LUKE.get(), -1, 0, true, false, false));
                }
                if (data.currentEffect == 6) {
                    player.m_7292_(new MobEffectInstance(ModEffects.THALIA.get(), -1, 0, true, false, false));
                }
                if (data.currentEffect == 7) {
                    player.m_7292_(new MobEffectInstance(ModEffects.JASON.get(), -1, 0, true, false, false));
                }
                if (data.currentEffect == 8) {
                    player.m_7292_(new MobEffectInstance(ModEffects.FRANK.get(), -1, 0, true, false, false));
                }
                if (data.currentEffect == 9) {
                    player.m_7292_(new MobEffectInstance(ModEffects.CLARISSE.get(), -1, 0, true, false, false));
                }
                // The number 10 maps to DIONYSUS, matching the last branch of
                // ModPlayerTickHandler.
                if (data.currentEffect == 10) {
                    player.m_7292_(new MobEffectInstance(ModEffects.DIONYSUS.get(), -1, 0, true, false, false));
                }
            }
        }
    }
}
