/*
 * Once per player per server tick, at the END phase and only for ServerPlayer instances, it
 * re-grants a fixed set of vanilla mob effects to players who carry one of the mod's ten god
 * effects. A branch fires only when the static ModVariables.currentHud equals that effect's
 * number: 1 ZEUS, 2 POSEIDON, 3 HADES, 4 PERCY, 5 LUKE, 6 THALIA, 7 JASON, 8 FRANK, 9 CLARISSE, 10
 * DIONYSUS. PlayerJoins uses the same numbers for SavedVariables.currentEffect. currentHud is one
 * value for the whole process, not one per player, so at most one branch can fire per tick, and it
 * fires for every player holding that effect.
 */
package net.zalnorex.demicraft;

import net.zalnorex.demicraft.effects.ModEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DemiCraft.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModPlayerTickHandler {

    /**
     * The class annotation puts this on the FORGE bus, where it is called for every player on both
     * sides, at both tick phases; the guard below keeps one server pass per tick.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Server side
        if (event.side.isServer() && event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {

            // Check if Zeus effect is active
            if (event.player.m_21023_(ModEffects.ZEUS.get())) {
                // Give certain positive effects
                if(ModVariables.currentHud == 1) {
                    // Each buff lasts 300 ticks (15 seconds at 20 ticks per second) and is
                    // re-applied every tick, so it never runs down while effect and HUD value
                    // match. Once either stops matching, the last grant runs out on its own.
                    // Amplifiers are zero-based, so 2 is level III. The three false flags are
                    // ambient, particles and icon.
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 300, 2, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 3, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 2, false, false, false));
                    // Slow fall is re-applied every tick while the toggle is on and removed when it is off
                    if (ModVariables.zeusSlowFall) {
                        // Both grants last only 5 ticks, so they hold only while this branch keeps
                        // refreshing them every tick.
                        event.player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 2, false, false, false));
                        // This is the same effect as the first Zeus buff, but at amplifier 15. The
                        // else branch does not remove it, so it runs out on its own duration once
                        // the toggle is off.
                        event.player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 15, false, false, false));
                    } else {
                        // This runs every tick while the toggle is off and clears f_19591_ from
                        // any source, not only this handler's 5-tick grant.
                        event.player.m_21195_(MobEffects.f_19591_);
                    }
                }
            }
            // Check if Poseidon effect is active
            if (event.player.m_21023_(ModEffects.POSEIDON.get())) {
                if(ModVariables.currentHud == 2) {
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 300, 3, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 2, false, false, false));
                    // Branches 1 to 9 all grant f_19611_ at amplifier 2; only the DIONYSUS branch
                    // gives it at amplifier 0.
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 2, false, false, false));
                }
            }
            if (event.player.m_21023_(ModEffects.HADES.get())) {
                if(ModVariables.currentHud == 3) {
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 1, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 2, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 2, false, false, false));
                }
            }
            if (event.player.m_21023_(ModEffects.PERCY.get())) {
                if(ModVariables.currentHud == 4) {
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 300, 2, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 1, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 2, false, false, false));
                }
            }
            // LUKE is the only branch that grants just two effects.
            if (event.player.m_21023_(ModEffects.LUKE.get())) {
                if(ModVariables.currentHud == 5) {
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 1, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 2, false, false, false));
                }
            }
            if (event.player.m_21023_(ModEffects.THALIA.get())) {
                if(ModVariables.currentHud == 6) {
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 300, 1, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 2, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 2, false, false, false));
                }
            }
            if (event.player.m_21023_(ModEffects.JASON.get())) {
                if(ModVariables.currentHud == 7) {
                    // These are the same three effects at the same levels as the THALIA branch;
                    // only the order differs, and that does not change the result.
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 300, 1, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 2, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 2, false, false, false));
                }
            }
            if (event.player.m_21023_(ModEffects.FRANK.get())) {
                if(ModVariables.currentHud == 8) {
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 1, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 2, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 2, false, false, false));
                }
            }
            if (event.player.m_21023_(ModEffects.CLARISSE.get())) {
                if(ModVariables.currentHud == 9) {
                    // This is identical to the FRANK branch: same effects, levels and durations.
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 1, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 2, false, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 2, false, false, false));
                }
            }
            if (event.player.m_21023_(ModEffects.DIONYSUS.get())) {
                if(ModVariables.currentHud == 10) {
                    // The five-argument constructor makes the icon flag follow the visible flag,
                    // so no icon shows. With the default buffDuration of 50 and a refresh every
                    // tick, the remaining time stays near 50 ticks.
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, ModVariables.buffDuration, 0, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, ModVariables.buffDuration, 2, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, ModVariables.buffDuration, 1, false, false));
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, ModVariables.buffDuration, 0, false, false));
                    // This one is fixed at 300 ticks instead of buffDuration.
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false));
                }
            }
        }
    }
}
