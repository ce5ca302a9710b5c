/*
 * Handles the mod's client key input and tracks one advancement in a static flag. Two FORGE-bus
 * handlers set AdvancementEvents.ownsRiptide: one when a ServerPlayer earns half-blood/its_a_pen,
 * and one when such a player joins a level whose m_5776_ is false and whose progress m_8193_
 * reports true. At the END phase of each client tick, onClientTick works in three steps. It turns
 * item-key presses into ModVariables changes and server packets, then cycles ModVariables.screen,
 * then runs at most one godly-power action chosen by the active HUD effect and screen. Cooldowns
 * are mob effects on the local player, and the three keys are registered on the MOD bus.
 */
package net.zalnorex.demicraft.event;

import java.util.Objects;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.effects.ModEffects;
import net.zalnorex.demicraft.item.ModItems;
import net.zalnorex.demicraft.network.PacketHandler;
import net.zalnorex.demicraft.network.custom.abilities.SBackbiterTeleportPacket;
import net.zalnorex.demicraft.network.custom.abilities.SDroughtPacket;
import net.zalnorex.demicraft.network.custom.abilities.SFloodPacket;
import net.zalnorex.demicraft.network.custom.abilities.SLukeTeleportPacket;
import net.zalnorex.demicraft.network.custom.abilities.SSummonHadesZombiesPacket;
import net.zalnorex.demicraft.network.custom.abilities.SSummonLightningBoltPacket;
import net.zalnorex.demicraft.network.custom.abilities.SSummonLightningStormPacket;
import net.zalnorex.demicraft.network.custom.abilities.SVineWallPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetLukePacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveRiptidePacket;
import net.zalnorex.demicraft.util.KeyBinding;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Outer holder only; each nested class carries its own subscriber annotation, which decides the
 * bus and side it is registered on.
 */
@Mod.EventBusSubscriber(modid = DemiCraft.MOD_ID, value = Dist.CLIENT)
public class ClientEvents {
    /**
     * No value is given, so Forge's default registers this class on the FORGE bus for both client
     * and dedicated-server distributions.
     */
    @Mod.EventBusSubscriber(modid = DemiCraft.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class AdvancementEvents {
        /**
         * Static, so one value is shared by every player in the JVM rather than kept per player;
         * both advancement handlers only ever set it to true.
         */
        public static boolean ownsRiptide = false;
        @SubscribeEvent
        public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event){
            // Only ServerPlayer earners count, so the flag is set from the server-side event and
            // not for client entities.
            if(event.getEntity() instanceof ServerPlayer){
                ResourceLocation advancementId = event.getAdvancement().m_138327_();
                // Compared by the full string form, namespace and path together, so the same path
                // under any other namespace does not match.
                if(advancementId.toString().equals("demicraft:half-blood/its_a_pen")){
                    ownsRiptide = true;
                }
            }
        }
    }
    /**
     * Same default-distribution registration as AdvancementEvents; it reacts to any entity joining
     * any level and filters down to server players.
     */
    @Mod.EventBusSubscriber(modid = DemiCraft.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class AdvancementListener {
        @SubscribeEvent
        public static void onPlayerJoin(EntityJoinLevelEvent event){
            // Levels for which m_5776_ returns true are skipped, and after that only ServerPlayer
            // entities go on; other joining entities have no effect.
            if(!event.getLevel().m_5776_()){
                if(event.getEntity() instanceof ServerPlayer player){
                    // Builds the same half-blood/its_a_pen path that onAdvancement matches by
                    // string, here under DemiCraft.MOD_ID.
                    ResourceLocation advancementId = ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID, "half-blood/its_a_pen");
                    Advancement advancement = player.f_8924_.m_129889_().m_136041_(advancementId);
                    // The lookup can return null, so an unknown advancement leaves the flag
                    // untouched instead of throwing.
                    if(advancement != null){
                        AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
                        // Sets the flag only when m_8193_ is true for this player; a false result
                        // does not clear a flag another player already set, since the field is
                        // shared.
                        if(progress.m_8193_()){
                            AdvancementEvents.ownsRiptide = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * CLIENT-only on the default FORGE bus; holds the per-tick key handling, which reads and
     * writes shared static ModVariables fields.
     */
    @SuppressWarnings("resource")
    @Mod.EventBusSubscriber(modid = DemiCraft.MOD_ID, value = Dist.CLIENT)
    public static class ClientForgeEvents {
        /**
         * Works through three steps in a fixed order: item-key presses, screen cycling, then one
         * godly-power press. The godly-power step reads the screen value the cycling step just
         * produced.
         */
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
                // Client ticks fire in both START and END phases; returning on START keeps all
                // handling to once per tick.
                if (event.phase != TickEvent.Phase.END) return;
                // Nothing is read or consumed while there is no local player, so queued presses
                // wait until one exists.
                if (Minecraft.m_91087_().f_91074_ != null) {
                        LocalPlayer player = Minecraft.m_91087_().f_91074_;
                        // Single stacks built fresh each tick only as arguments for the m_36063_
                        // inventory test below; they are never given to the player.
                        ItemStack riptide = new ItemStack(ModItems.RIPTIDE.get());
                        ItemStack riptidePen = new ItemStack(ModItems.RIPTIDE_PEN.get());
                        // Each held-item flag is computed once per tick from the MAIN_HAND stack
                        // before any key is read, so every press in the loop sees the same values.
                        // The off hand is not checked.
                        boolean poseidon = player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.POSEIDONS_TRIDENT.get());
                        boolean jason = player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.JASONS_COIN.get()) || player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.JASONS_SWORD.get()) || player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.JASONS_JAVELIN.get());
                        boolean frank = player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.FRANKS_SPEAR.get());
                        boolean clarisse = player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.MAIMER.get());
                        boolean luke = player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.BACKBITER.get());
                        boolean zeus = player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.ZEUSS_MASTERBOLT.get());
                        boolean dionysus = player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.DIONYSUS_STAFF.get());
                        // Repeats for as long as m_90859_ returns true, so several presses queued
                        // in one tick are all handled. Each press runs every branch whose
                        // held-item flag is set.
                        while (KeyBinding.USE_ITEM_POWER_KEY.m_90859_()) {
                                if (poseidon) {
                                        // Cycles 1 → 2 → 1: a value below 2 is incremented, and 2
                                        // or more resets to 1. From 0, the first press gives 1 and
                                        // shows the 3x3x3 message. A negative start only counts
                                        // up, showing nothing until it reaches 1.
                                        if (ModVariables.poseidonItemArea < 2) {
                                                ModVariables.poseidonItemArea++;
                                    } else {
                                                ModVariables.poseidonItemArea = 1;
                                    }
                                        if (ModVariables.poseidonItemArea == 1) {
                                                player.m_213846_(Component.m_237113_("Flood Area: 3x3x3"));
                                    } else {
                                                if (ModVariables.poseidonItemArea == 2) {
                                                        player.m_213846_(Component.m_237113_("Flood Area: 5x5x5"));
                                            }
                                    }
                            }
                                // Only raises the flag; nothing in this handler lowers it again.
                                if (jason) {
                                        ModVariables.jasonExplode = true;
                            }
                                if (frank) {
                                        // The active flag is raised only when marsBlessing is
                                        // already true; otherwise the press changes nothing for
                                        // this item.
                                        if (ModVariables.marsBlessing == true) {
                                                ModVariables.marsBlessingActive = true;
                                    }
                            }
                                if (clarisse) {
                                        // Same rule as the spear branch, gated on aresBlessing
                                        // instead.
                                        if (ModVariables.aresBlessing == true) {
                                                ModVariables.aresBlessingActive = true;
                                    }
                            }
                                // Runs on every press whatever is held. When m_36063_ finds
                                // neither stack, SGiveRiptidePacket asks the server for one.
                                // Several presses in one tick can each send a packet.
                                if (!player.m_150109_().m_36063_(riptide) && !player.m_150109_().m_36063_(riptidePen)) {
                                        PacketHandler.INSTANCE.sendToServer(new SGiveRiptidePacket());
                            }
                                // Needs both saved Backbiter portal fields; if either is null,
                                // this item does nothing on the press and shows no message.
                                if (luke && ModVariables.backbiterPortalPos != null && ModVariables.backbiterPortalDimension != null) {
                                        MobEffectInstance backbiterEffect = player.m_21124_(ModEffects.BACKBITER_TELEPORT_COOLDOWN.get());
                                        // Falls back to 0 when the effect is absent, so the
                                        // seconds value below is never read from a null instance.
                                        int backbiterTickCooldown = backbiterEffect != null ? backbiterEffect.m_19557_() : 0;
                                        // Blocks only when the cooldown effect is present, its
                                        // m_19557_ value is non-zero and m_7500_ is false. Every
                                        // other case teleports, including m_7500_ being true.
                                        if (player.m_21023_(ModEffects.BACKBITER_TELEPORT_COOLDOWN.get()) && backbiterEffect.m_19557_() != 0 && !player.m_7500_()) {
                                                if (player.m_21023_(ModEffects.BACKBITER_TELEPORT_COOLDOWN.get())) {
                                                        // Integer division gives whole seconds rounded down:
                                                        // 399 shows 19s, and 19 shows 0s.
                                                        int backbiterSecCooldown = backbiterTickCooldown / 20;
                                                        player.m_213846_(Component.m_237113_("Backbiter Teleport Cooldown: " + backbiterSecCooldown + "s remaining"));
                                            }
                                    } else {
                                                // The f_19606_ instance lasts 20 ticks at amplifier
                                                // 100 and is applied locally just before
                                                // SBackbiterTeleportPacket goes out.
                                                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 100, false, false, false));
                                                PacketHandler.INSTANCE.sendToServer(new SBackbiterTeleportPacket());
                                                if (!player.m_7500_()) {
                                                        // 400 ticks is 20 s. The Luke screen teleport checks
                                                        // and sets this same effect, so using either path
                                                        // blocks the other until it runs out.
                                                        player.m_7292_(new MobEffectInstance(ModEffects.BACKBITER_TELEPORT_COOLDOWN.get(), 400, 0, false, false, false));
                                            }
                                    }
                            }
                                if (zeus) {
                                        // Flips zeusItemSlowFall and reports the new state through
                                        // m_5661_. The § sequences are formatting codes for the
                                        // on/off word. This field is separate from the
                                        // zeusSlowFall toggled on the Zeus HUD screen.
                                        if (ModVariables.zeusItemSlowFall) {
                                                player.m_5661_(Component.m_237113_("Slow Fall: \u00a74off"), true);
                                                ModVariables.zeusItemSlowFall = false;
                                    } else {
                                                player.m_5661_(Component.m_237113_("Slow Fall: \u00a7aon"), true);
                                                ModVariables.zeusItemSlowFall = true;
                                    }
                            }
                                if (dionysus) {
                                        // Toggles dionysusItemArea between 1 and 2 with a matching
                                        // message. Any other value is left as it is and shows
                                        // nothing. It is a separate field from the dionysusArea
                                        // changed on the Dionysus HUD screen.
                                        if (ModVariables.dionysusItemArea == 1) {
                                                ModVariables.dionysusItemArea = 2;
                                                player.m_213846_(Component.m_237113_("Wall Size: 5x5"));
                                    } else if (ModVariables.dionysusItemArea == 2) {
                                                ModVariables.dionysusItemArea = 1;
                                                player.m_213846_(Component.m_237113_("Wall Size: 3x3"));
                                    }
                            }
                    }

                        // Each flag needs both its effect and one exact currentHud value (1, 2, 3,
                        // 5, 6, 7 or 10). So at most one of these seven is true in a tick, and at
                        // most one ability block below runs per press.
                        boolean zeusScreen = player.m_21023_(ModEffects.ZEUS.get()) && ModVariables.currentHud == 1;
                        boolean poseidonScreen = player.m_21023_(ModEffects.POSEIDON.get()) && ModVariables.currentHud == 2;
                        boolean hadesScreen = player.m_21023_(ModEffects.HADES.get()) && ModVariables.currentHud == 3;
                        boolean lukeScreen = player.m_21023_(ModEffects.LUKE.get()) && ModVariables.currentHud == 5;
                        boolean thaliaScreen = player.m_21023_(ModEffects.THALIA.get()) && ModVariables.currentHud == 6;
                        boolean jasonScreen = player.m_21023_(ModEffects.JASON.get()) && ModVariables.currentHud == 7;
                        boolean dionysusScreen = player.m_21023_(ModEffects.DIONYSUS.get()) && ModVariables.currentHud == 10;

                        // Sneaking cycles the ability screens backwards, otherwise forwards
                        while (KeyBinding.CYCLE_POWER_KEY.m_90859_()) {
                                // Cycling acts only when screen is 1, 2 or 3; any other value is
                                // left alone. Traced with poseidonScreen: without m_6047_ it goes
                                // 1 → 2 → 3 → 1, and with m_6047_ true it goes 1 → 3 → 2 → 1. With
                                // the zeus, luke or dionysus flags it toggles 1 ↔ 2 either way.
                                if (ModVariables.screen == 1) {
                                        if (player.m_6047_()) {
                                                // With m_6047_ true on screen 1, the Hades, Thalia
                                                // and Jason HUDs, or no HUD at all, leave screen at
                                                // 1.
                                                if (poseidonScreen) {
                                                        ModVariables.screen = 3;
                                            } else if (zeusScreen || lukeScreen || dionysusScreen) {
                                                        ModVariables.screen = 2;
                                            }
                                    } else if (!player.m_6047_()) {
                                                // Without m_6047_, Hades, Thalia and Jason also stay
                                                // on 1, so those single-screen HUDs never move away
                                                // from 1 here.
                                                if (zeusScreen || lukeScreen || poseidonScreen || dionysusScreen) {
                                                        ModVariables.screen = 2;
                                            }
                                    }
                            } else if (ModVariables.screen == 2) {
                                        if (player.m_6047_()) {
                                                // With m_6047_ true, screen 2 always returns to 1,
                                                // whichever HUD is active.
                                                ModVariables.screen = 1;
                                    } else if (!player.m_6047_()) {
                                                // Going forward, the two-screen HUDs wrap back to 1.
                                                // Every other case moves on to 3, including Poseidon
                                                // and no active HUD.
                                                if (zeusScreen || lukeScreen || dionysusScreen) {
                                                        ModVariables.screen = 1;
                                            } else {
                                                        ModVariables.screen = 3;
                                            }
                                    }
                            } else if (ModVariables.screen == 3) {
                                        // Screen 3 goes back to 2 with m_6047_ true and wraps to 1
                                        // otherwise, with no HUD check at all.
                                        if (player.m_6047_()) {
                                                ModVariables.screen = 2;
                                    } else if (!player.m_6047_()) {
                                                ModVariables.screen = 1;
                                    }
                            }
                    }

                        Minecraft minecraft = Minecraft.m_91087_();
                        // The player was checked earlier. The ClientLevel in f_91073_ is needed by
                        // the Luke portal branch, so a null level ends the handler here, after
                        // both key loops have already used their presses.
                        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null) return;
                        ClientLevel level = minecraft.f_91073_;

                        // An if rather than a while, so this key is acted on at most once per
                        // tick. The screen value tested below is the one the cycling loop left in
                        // this same tick.
                        if (KeyBinding.USE_GODLY_POWER_KEY.m_90859_()) {
                                if (zeusScreen) {
                                        if (ModVariables.screen == 1) {
                                                // Fires when there is no MASTERBOLT_COOLDOWN effect,
                                                // when its m_19557_ value is 0, or when m_7500_ is
                                                // true. The requireNonNull is reached only after
                                                // m_21023_ has reported the effect present.
                                                if (!player.m_21023_(ModEffects.MASTERBOLT_COOLDOWN.get()) || Objects.requireNonNull(player.m_21124_(ModEffects.MASTERBOLT_COOLDOWN.get())).m_19557_() == 0 || player.m_7500_()) {
                                                        PacketHandler.INSTANCE.sendToServer(new SSummonLightningStormPacket());
                                                        // After the storm packet, the 20-tick f_19606_
                                                        // effect at amplifier 100 is applied locally. Then a
                                                        // 300-tick (15 s) cooldown follows, unless m_7500_
                                                        // is true.
                                                        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 100, false, false, false));
                                                        if (!player.m_7500_()) {
                                                                player.m_7292_(new MobEffectInstance(ModEffects.MASTERBOLT_COOLDOWN.get(), 300, 0, false, false, false));
                                                    }
                                            } else if (player.m_21023_(ModEffects.MASTERBOLT_COOLDOWN.get())) {
                                                        // Reached only when the gate failed, so the effect
                                                        // is present with a non-zero value: 300 ticks shows
                                                        // 15s, and 21 shows 1s.
                                                        int tickCooldown = Objects.requireNonNull(player.m_21124_(ModEffects.MASTERBOLT_COOLDOWN.get())).m_19557_();
                                                        int secCooldown = tickCooldown / 20;
                                                        player.m_213846_(Component.m_237113_("\u00a76Thunderstorm Cooldown:\u00a7r " + secCooldown + "s remaining"));
                                            }
                                    } else if (ModVariables.screen == 2) {
                                                // Toggles zeusSlowFall. Turning it on also applies
                                                // f_19591_ for ModVariables.buffDuration ticks at
                                                // amplifier 2, and f_19603_ for 15 ticks at
                                                // amplifier 15. Turning it off applies nothing here.
                                                if (ModVariables.zeusSlowFall) {
                                                        ModVariables.zeusSlowFall = false;
                                            } else {
                                                        ModVariables.zeusSlowFall = true;
                                                        player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, ModVariables.buffDuration, 2, false, false, false));
                                                        player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 15, 15, false, false, false));
                                            }
                                    }
                            }

                                if (poseidonScreen) {
                                        // Screens 1 and 2 send SFloodPacket or SDroughtPacket with
                                        // no client-side cooldown check; screen 3 cycles the area
                                        // size.
                                        if (ModVariables.screen == 1) {
                                                PacketHandler.INSTANCE.sendToServer(new SFloodPacket());
                                    } else if (ModVariables.screen == 2) {
                                                PacketHandler.INSTANCE.sendToServer(new SDroughtPacket());
                                    } else if (ModVariables.screen == 3) {
                                                // Same 1 → 2 → 1 cycle as poseidonItemArea, but on
                                                // the separate poseidonArea field, so the item and
                                                // HUD sizes are set independently.
                                                if (ModVariables.poseidonArea < 2) {
                                                        ModVariables.poseidonArea++;
                                            } else {
                                                        ModVariables.poseidonArea = 1;
                                            }
                                                if (ModVariables.poseidonArea == 1) {
                                                        player.m_213846_(Component.m_237113_("Flood Area: 3x3x3"));
                                            } else if (ModVariables.poseidonArea == 2) {
                                                        player.m_213846_(Component.m_237113_("Flood Area: 5x5x5"));
                                            }
                                    }
                            }

                                if (hadesScreen) {
                                        // Read before the screen test so the seconds shown below
                                        // come from a null-safe value, 0 when the effect is
                                        // absent.
                                        MobEffectInstance helmCooldown = player.m_21124_(ModEffects.HADES_HELM_OF_DARKNESS_COOLDOWN.get());
                                        int helmTickCooldown = helmCooldown != null ? helmCooldown.m_19557_() : 0;
                                        if (ModVariables.screen == 1) {
                                                // Same three-way gate as Zeus: no cooldown effect, a
                                                // zero m_19557_ value, or m_7500_ true.
                                                if (!player.m_21023_(ModEffects.HADES_HELM_OF_DARKNESS_COOLDOWN.get()) || player.m_21124_(ModEffects.HADES_HELM_OF_DARKNESS_COOLDOWN.get()).m_19557_() == 0 || player.m_7500_()) {
                                                        PacketHandler.INSTANCE.sendToServer(new SSummonHadesZombiesPacket());
                                                        if (!player.m_7500_()) {
                                                                // 600 ticks gives a 30 s cooldown. Unlike the
                                                                // lightning and teleport abilities, no f_19606_
                                                                // effect is applied here.
                                                                player.m_7292_(new MobEffectInstance(ModEffects.HADES_HELM_OF_DARKNESS_COOLDOWN.get(), 600, 0, false, false, false));
                                                    }
                                            } else if (player.m_21023_(ModEffects.HADES_HELM_OF_DARKNESS_COOLDOWN.get())) {
                                                        // Example: 600 ticks left shows 30s, and 599 shows
                                                        // 29s.
                                                        int helmSecCooldown = helmTickCooldown / 20;
                                                        player.m_213846_(Component.m_237113_("\u00a74March of the Dead Cooldown:\u00a7r " + helmSecCooldown + "s remaining"));
                                            }
                                    }
                            }

                                if (dionysusScreen) {
                                        if (ModVariables.screen == 1) {
                                                // Same three-way gate, on DIONYSUS_STAFF_COOLDOWN.
                                                if (!player.m_21023_(ModEffects.DIONYSUS_STAFF_COOLDOWN.get()) || player.m_21124_(ModEffects.DIONYSUS_STAFF_COOLDOWN.get()).m_19557_() == 0 || player.m_7500_()) {
                                                        PacketHandler.INSTANCE.sendToServer(new SVineWallPacket());
                                                        // The 100-tick (5 s) cooldown starts only while
                                                        // dionysusHit is true, and the flag is cleared in
                                                        // the same step. When it is false, the wall packet
                                                        // is still sent, no cooldown starts, and the next
                                                        // press can fire again.
                                                        if (!player.m_7500_() && ModVariables.dionysusHit) {
                                                                player.m_7292_(new MobEffectInstance(ModEffects.DIONYSUS_STAFF_COOLDOWN.get(), 100, 0, false, false, false));
                                                                ModVariables.dionysusHit = false;
                                                    }
                                            } else if (player.m_21023_(ModEffects.DIONYSUS_STAFF_COOLDOWN.get())) {
                                                        int tickCooldown = Objects.requireNonNull(player.m_21124_(ModEffects.DIONYSUS_STAFF_COOLDOWN.get())).m_19557_();
                                                        int secCooldown = tickCooldown / 20;
                                                        player.m_213846_(Component.m_237113_("\u00a72Wall of Vines:\u00a7r " + secCooldown + "s remaining"));
                                            }
                                    } else if (ModVariables.screen == 2) {
                                                // Toggles dionysusArea 1 ↔ 2 with a size message;
                                                // any other value changes nothing, as with
                                                // dionysusItemArea.
                                                if (ModVariables.dionysusArea == 1) {
                                                        ModVariables.dionysusArea = 2;
                                                        player.m_213846_(Component.m_237113_("Wall Size: 5x5"));
                                            } else if (ModVariables.dionysusArea == 2) {
                                                        ModVariables.dionysusArea = 1;
                                                        player.m_213846_(Component.m_237113_("Wall Size: 3x3"));
                                            }
                                    }
                            }
                                if (lukeScreen) {
                                        if (ModVariables.screen == 1) {
                                                // Uses BACKBITER_COOLDOWN, which is separate from
                                                // the BACKBITER_TELEPORT_COOLDOWN checked on screen
                                                // 2, so setting a portal and teleporting have
                                                // independent cooldowns.
                                                if (!player.m_21023_(ModEffects.BACKBITER_COOLDOWN.get()) || Objects.requireNonNull(player.m_21124_(ModEffects.BACKBITER_COOLDOWN.get())).m_19557_() == 0 || player.m_7500_()) {
                                                        player.m_213846_(Component.m_237113_("Portal Set"));
                                                        // Stores the m_20183_ position and the level's
                                                        // m_46472_ value in static fields, replacing any
                                                        // earlier portal; the screen 2 teleport needs both
                                                        // to be non-null.
                                                        ModVariables.lukePortalPos = player.m_20183_();
                                                        ModVariables.lukePortalDimension = level.m_46472_();
                                                        if (!player.m_7500_()) {
                                                                // Blocks setting another portal for 100 ticks (5 s);
                                                                // skipped when m_7500_ is true.
                                                                player.m_7292_(new MobEffectInstance(ModEffects.BACKBITER_COOLDOWN.get(), 100, 0, false, false, false));
                                                    }
                                            } else if (player.m_21023_(ModEffects.BACKBITER_COOLDOWN.get())) {
                                                        int tickCooldown = Objects.requireNonNull(player.m_21124_(ModEffects.BACKBITER_COOLDOWN.get())).m_19557_();
                                                        int secCooldown = tickCooldown / 20;
                                                        player.m_213846_(Component.m_237113_("Backbiter Portal Cooldown: " + secCooldown + "s remaining"));
                                            }
                                    } else if (ModVariables.screen == 2 && ModVariables.lukePortalPos != null && ModVariables.lukePortalDimension != null) {
                                                MobEffectInstance backbiterEffect = player.m_21124_(ModEffects.BACKBITER_TELEPORT_COOLDOWN.get());
                                                int backbiterTickCooldown = backbiterEffect != null ? backbiterEffect.m_19557_() : 0;
                                                // Same gate and seconds message as the held
                                                // Backbiter item, on the same
                                                // BACKBITER_TELEPORT_COOLDOWN effect.
                                                if (player.m_21023_(ModEffects.BACKBITER_TELEPORT_COOLDOWN.get()) && backbiterEffect.m_19557_() != 0 && !player.m_7500_()) {
                                                        if (player.m_21023_(ModEffects.BACKBITER_TELEPORT_COOLDOWN.get())) {
                                                                int backbiterSecCooldown = backbiterTickCooldown / 20;
                                                                player.m_213846_(Component.m_237113_("Backbiter Teleport Cooldown: " + backbiterSecCooldown + "s remaining"));
                                                    }
                                            } else {
                                                        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 100, false, false, false));
                                                        // SLukeTeleportPacket is sent before SSetLukePacket,
                                                        // after the local 20-tick f_19606_ effect; both
                                                        // packets are built with no arguments.
                                                        PacketHandler.INSTANCE.sendToServer(new SLukeTeleportPacket());
                                                        PacketHandler.INSTANCE.sendToServer(new SSetLukePacket());
                                                        if (!player.m_7500_()) {
                                                                // 400 ticks, 20 s; this also blocks the held-item
                                                                // teleport for that time.
                                                                player.m_7292_(new MobEffectInstance(ModEffects.BACKBITER_TELEPORT_COOLDOWN.get(), 400, 0, false, false, false));
                                                    }
                                            }
                                    }
                            }
                                if (thaliaScreen) {
                                        if (ModVariables.screen == 1) {
                                                // Thalia and Jason share LIGHTNING_BOLT_COOLDOWN and
                                                // SSummonLightningBoltPacket, so a bolt from either
                                                // HUD starts the same cooldown effect.
                                                if (!player.m_21023_(ModEffects.LIGHTNING_BOLT_COOLDOWN.get()) || Objects.requireNonNull(player.m_21124_(ModEffects.LIGHTNING_BOLT_COOLDOWN.get())).m_19557_() == 0 || player.m_7500_()) {
                                                        PacketHandler.INSTANCE.sendToServer(new SSummonLightningBoltPacket());
                                                        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 100, false, false, false));
                                                        if (!player.m_7500_()) {
                                                                // 140 ticks is 7 s; skipped when m_7500_ is true.
                                                                player.m_7292_(new MobEffectInstance(ModEffects.LIGHTNING_BOLT_COOLDOWN.get(), 140, 0, false, false, false));
                                                    }
                                            } else if (player.m_21023_(ModEffects.LIGHTNING_BOLT_COOLDOWN.get())) {
                                                        int tickCooldown = Objects.requireNonNull(player.m_21124_(ModEffects.LIGHTNING_BOLT_COOLDOWN.get())).m_19557_();
                                                        int secCooldown = tickCooldown / 20;
                                                        // Example: 140 ticks left shows 7s, and 39 shows 1s.
                                                        player.m_213846_(Component.m_237113_("\u00a76Bolt of Zeus Cooldown:\u00a7r " + secCooldown + "s remaining"));
                                            }
                                    }
                            }
                                if (jasonScreen) {
                                        if (ModVariables.screen == 1) {
                                                // Matches the Thalia block in gate, packet, effect
                                                // and cooldown; only the message text differs.
                                                if (!player.m_21023_(ModEffects.LIGHTNING_BOLT_COOLDOWN.get()) || player.m_21124_(ModEffects.LIGHTNING_BOLT_COOLDOWN.get()).m_19557_() == 0 || player.m_7500_()) {
                                                        PacketHandler.INSTANCE.sendToServer(new SSummonLightningBoltPacket());
                                                        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 100, false, false, false));
                                                        if (!player.m_7500_()) {
                                                                player.m_7292_(new MobEffectInstance(ModEffects.LIGHTNING_BOLT_COOLDOWN.get(), 140, 0, false, false, false));
                                                    }
                                            } else if (player.m_21023_(ModEffects.LIGHTNING_BOLT_COOLDOWN.get())) {
                                                        int tickCooldown = Objects.requireNonNull(player.m_21124_(ModEffects.LIGHTNING_BOLT_COOLDOWN.get())).m_19557_();
                                                        int secCooldown = tickCooldown / 20;
                                                        player.m_213846_(Component.m_237113_("\u00a76Bolt of Jupiter Cooldown:\u00a7r " + secCooldown + "s remaining"));
                                            }
                                    }
                            }
                    }
            }
    }
    }

    /**
     * MOD bus and CLIENT only, because Forge posts RegisterKeyMappingsEvent on the mod event bus.
     */
    @Mod.EventBusSubscriber(modid = DemiCraft.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModBusEvents {
        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event){
                // Registers each of the three KeyBinding mappings that onClientTick polls, so they
                // are known to the game's key settings.
                event.register(KeyBinding.USE_GODLY_POWER_KEY);
                event.register(KeyBinding.CYCLE_POWER_KEY);
                event.register(KeyBinding.USE_ITEM_POWER_KEY);
        }
    }

}
