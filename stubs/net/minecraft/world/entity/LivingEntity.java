// Stand-in for Minecraft's LivingEntity: effects that count down each tick, hand and armour items.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    private double walkedX, walkedZ;
    public final WalkAnimationState walkAnimation = new WalkAnimationState(), f_267362_ = walkAnimation;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE)
                .add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS);
    }

    @Override
    public void tick() {
        super.tick();
        Iterator<MobEffectInstance> it = effects.values().iterator();
        while (it.hasNext()) if (!it.next().tick()) it.remove();
        m_267689_((float) Math.hypot(getX() - walkedX, getZ() - walkedZ));
        walkedX = getX();
        walkedZ = getZ();
    }

    // Replaces an existing instance when the new amplifier is higher, or equal and the old runs out sooner.
    public boolean addEffect(MobEffectInstance instance) {
        // Replaces the old instance outright, with no check that the entity can take the effect;
        // Minecraft makes that check and merges into the old instance, keeping the weaker one as a
        // hidden effect.
        MobEffectInstance old = effects.get(instance.getEffect());
        if (old != null && (instance.getAmplifier() < old.getAmplifier()
                || instance.getAmplifier() == old.getAmplifier() && !old.endsBefore(instance))) return false;
        effects.put(instance.getEffect(), instance);
        return true;
    }

    public boolean m_7292_(MobEffectInstance instance) { return addEffect(instance); }
    public boolean hasEffect(MobEffect effect) { return effects.containsKey(effect); }
    public boolean m_21023_(MobEffect effect) { return hasEffect(effect); }
    public @Nullable MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public @Nullable MobEffectInstance m_21124_(MobEffect effect) { return getEffect(effect); }
    public boolean removeEffect(MobEffect effect) { return effects.remove(effect) != null; }
    public boolean m_21195_(MobEffect effect) { return removeEffect(effect); }

    public boolean removeAllEffects() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public Collection<MobEffectInstance> getActiveEffects() { return new ArrayList<>(effects.values()); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21120_(InteractionHand hand) { return getItemInHand(hand); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) { setItemInHand(hand, stack); }

    public InteractionHand getUsedItemHand() { return usedItemHand; }
    public InteractionHand m_7655_() { return getUsedItemHand(); }

    // The game shows break particles to watchers; nothing is shown in the stand-in.
    public void broadcastBreakEvent(InteractionHand hand) {}
    public void m_21190_(InteractionHand hand) { broadcastBreakEvent(hand); }

    public boolean isBaby() { return false; }

    protected void m_267689_(float distance) { walkAnimation.update(Math.min(distance * 4f, 1f), 0.4f); }

    /**
     * Both sounds are null here, where Minecraft's LivingEntity gives the generic hurt and death
     * sounds.
     */
    protected @Nullable SoundEvent m_7975_(DamageSource source) { return null; }
    protected @Nullable SoundEvent m_5592_() { return null; }
}
