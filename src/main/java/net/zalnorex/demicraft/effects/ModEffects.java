/*
 * Declares the mod's mob effects in a Forge DeferredRegister bound to the MOB_EFFECTS registry and
 * the DemiCraft.MOD_ID namespace. All seven cooldown entries construct Cooldown with
 * MobEffectCategory.NEUTRAL and 1, and all ten character entries construct IsCharacter with
 * MobEffectCategory.BENEFICIAL and 1, so within each group the entries differ only by registry
 * name. A supplier runs only when the register is processed, which needs register(IEventBus) to be
 * called on the mod event bus first. None of these fields can be resolved with get() before then.
 */
package net.zalnorex.demicraft.effects;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.effects.custom.Cooldown;
import net.zalnorex.demicraft.effects.custom.IsCharacter;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    /**
     * Every entry below is keyed under DemiCraft.MOD_ID, so each string name must be unique in
     * this register. That name becomes the path of the effect's id, for example
     * masterbolt_cooldown in the mod namespace.
     */
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, DemiCraft.MOD_ID);

    /**
     * Each cooldown builds its own Cooldown instance rather than sharing one, because the registry
     * holds each object under a single name.
     */
    public static final RegistryObject<MobEffect> MASTERBOLT_COOLDOWN = EFFECTS.register("masterbolt_cooldown",
            () -> new Cooldown(MobEffectCategory.NEUTRAL, 1));

    public static final RegistryObject<MobEffect> BACKBITER_COOLDOWN = EFFECTS.register("backbiter_cooldown",
            () -> new Cooldown(MobEffectCategory.NEUTRAL, 1));

    public static final RegistryObject<MobEffect> BACKBITER_TELEPORT_COOLDOWN = EFFECTS.register("backbiter_teleport_cooldown",
            () -> new Cooldown(MobEffectCategory.NEUTRAL, 1));

    public static final RegistryObject<MobEffect> THALIAS_SPEAR_COOLDOWN = EFFECTS.register("thalias_spear_cooldown",
            () -> new Cooldown(MobEffectCategory.NEUTRAL, 1));

    public static final RegistryObject<MobEffect> HADES_HELM_OF_DARKNESS_COOLDOWN = EFFECTS.register("hades_helm_of_darkness_cooldown",
            () -> new Cooldown(MobEffectCategory.NEUTRAL, 1));

    public static final RegistryObject<MobEffect> LIGHTNING_BOLT_COOLDOWN = EFFECTS.register("lightning_bolt_cooldown",
            () -> new Cooldown(MobEffectCategory.NEUTRAL, 1));

    public static final RegistryObject<MobEffect> DIONYSUS_STAFF_COOLDOWN = EFFECTS.register("dionysus_staff_cooldown",
            () -> new Cooldown(MobEffectCategory.NEUTRAL, 1));

    /**
     * The character effects are separate registered objects of one class, so which character is
     * meant depends on the field used, not on the instance's class.
     */
    public static final RegistryObject<MobEffect> ZEUS = EFFECTS.register("zeus",
            () -> new IsCharacter(MobEffectCategory.BENEFICIAL, 1));

    public static final RegistryObject<MobEffect> POSEIDON = EFFECTS.register("poseidon",
            () -> new IsCharacter(MobEffectCategory.BENEFICIAL, 1));

    public static final RegistryObject<MobEffect> HADES = EFFECTS.register("hades",
            () -> new IsCharacter(MobEffectCategory.BENEFICIAL, 1));

    public static final RegistryObject<MobEffect> DIONYSUS = EFFECTS.register("dionysus",
            () -> new IsCharacter(MobEffectCategory.BENEFICIAL, 1));

    public static final RegistryObject<MobEffect> LUKE = EFFECTS.register("luke",
            () -> new IsCharacter(MobEffectCategory.BENEFICIAL, 1));

    public static final RegistryObject<MobEffect> THALIA = EFFECTS.register("thalia",
            () -> new IsCharacter(MobEffectCategory.BENEFICIAL, 1));

    public static final RegistryObject<MobEffect> JASON = EFFECTS.register("jason",
            () -> new IsCharacter(MobEffectCategory.BENEFICIAL, 1));

    public static final RegistryObject<MobEffect> PERCY = EFFECTS.register("percy",
            () -> new IsCharacter(MobEffectCategory.BENEFICIAL, 1));

    public static final RegistryObject<MobEffect> FRANK = EFFECTS.register("frank",
            () -> new IsCharacter(MobEffectCategory.BENEFICIAL, 1));

    public static final RegistryObject<MobEffect> CLARISSE = EFFECTS.register("clarisse",
            () -> new IsCharacter(MobEffectCategory.BENEFICIAL, 1));

    /**
     * Attaches the register to the given bus so that its suppliers run during registration. It
     * must be called from mod setup before any field here is resolved.
     */
    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }
}
