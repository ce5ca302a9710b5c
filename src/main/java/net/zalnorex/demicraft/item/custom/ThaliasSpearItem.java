/*
 * A sword-based item with two use methods that spawn a lightning bolt and an explosion, but only
 * when the level's f_46443_ is false. m_6225_ strikes at the block taken from its UseOnContext
 * with power 3, and m_7203_ strikes at the block hit by a 32-block ray from the player with power
 * 4. Both methods share one 140-tick custom cooldown effect: while the player has it and m_7500_
 * is false, a use only sends a chat message with the seconds left. m_6883_ periodically refreshes
 * four effects while the spear is in either hand, getAttributeModifiers adds block and entity
 * reach in the main hand, and m_7373_ adds a tooltip line.
 */
package net.zalnorex.demicraft.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.effects.ModEffects;
import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ThaliasSpearItem extends SwordItem {

    /**
     * Scratch values for the cooldown message, written just before the message is built in either
     * use method; they are fields on the item, so no value is meant to carry over between calls or
     * players.
     */
    int tickCooldown;
    int secCooldown;

    /**
     * Fixed UUIDs give the two reach modifiers the same identity on every call to
     * getAttributeModifiers.
     */
    private static final UUID REACH_UUID =
            UUID.fromString("13f412c3-42e5-4f32-ab23-1c323f4c6e98");

    private static final UUID ATTACK_RANGE_UUID =
            UUID.fromString("59b6c92a-7b06-44c2-9e8a-8c823b499120");

    /**
     * Amounts added (ADDITION) to block reach and entity reach while the spear is in the main
     * hand; set once in the constructor.
     */
    private final double reachModifier;
    private final double attackRangeModifier;

    public ThaliasSpearItem(Tier tier, int attackDamageModifier, float attackSpeedModifier,
                            double reachModifier, double attackRangeModifier, Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);

        this.reachModifier = reachModifier;
        this.attackRangeModifier = attackRangeModifier;
    }

    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext context) {
        // All of the strike, explosion and cooldown work sits inside this check, so none of it
        // runs when f_46443_ is true, yet SUCCESS is still returned.
        if (!context.m_43725_().f_46443_) {
            BlockPos pos = context.m_8083_();
            Level level = context.m_43725_();
            Player player = context.m_43723_();

            assert player != null;
            if (!level.f_46443_) {
                if (player.m_21023_(ModEffects.THALIAS_SPEAR_COOLDOWN.get()) && !player.m_7500_()) {
                    // Add cooldown message
                    if (player.m_21023_(ModEffects.THALIAS_SPEAR_COOLDOWN.get())) {
                        // requireNonNull throws if m_21124_ gives null despite the check above;
                        // the division by 20 truncates, so 139 becomes 6 and anything under 20
                        // shows 0s.
                        tickCooldown = Objects
                                .requireNonNull(player.m_21124_(ModEffects.THALIAS_SPEAR_COOLDOWN.get()))
                                .m_19557_();
                        secCooldown = tickCooldown / 20;
                        player.m_213846_(Component.m_237113_("§6Thunderbolt Cooldown:§r " +
                                secCooldown + "s remaining"));
                    }
                } else {
                    // The bolt is placed at the clicked block's integer coordinates, an explosion
                    // of power 3 with MOB interaction is caused there with the player as source,
                    // and only then is the bolt added to the level.
                    LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(level);
                    lightningBolt.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    level.m_254849_(player, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            3, Level.ExplosionInteraction.MOB);
                    level.m_7967_(lightningBolt);

                    if (!player.m_7500_()) {
                        // 140 ticks is 7 seconds at 20 per second, at amplifier 0 with three false
                        // flags; having this effect is what sends the next use into the message
                        // branch.
                        player.m_7292_(new MobEffectInstance(ModEffects.THALIAS_SPEAR_COOLDOWN.get(), 140, 0,
                                false, false, false));
                    }
                }
            }
        }
        return InteractionResult.SUCCESS;
    }
    // Detects using the spear
    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(Level level, @NotNull Player player,
                                                               @NotNull InteractionHand usedHand) {
        if (!level.f_46443_) {
            // The ray runs from m_146892_ to that point plus m_20154_ scaled by 32, and the
            // m_45547_ hit picks the target; Fluid.NONE keeps fluids from stopping it.
            double reach = 32;

            Vec3 startVec = player.m_146892_();
            Vec3 endVec = startVec.m_82549_(player.m_20154_().m_82490_(reach));

            // Case Block
            BlockHitResult hitResult = level.m_45547_(new ClipContext(startVec, endVec,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

                if (!level.f_46443_) {
                    if (player.m_21023_(ModEffects.THALIAS_SPEAR_COOLDOWN.get()) && !player.m_7500_()) {
                        // Add cooldown message
                        if (player.m_21023_(ModEffects.THALIAS_SPEAR_COOLDOWN.get())) {
                            tickCooldown = Objects
                                    .requireNonNull(player.m_21124_(ModEffects.THALIAS_SPEAR_COOLDOWN.get()))
                                    .m_19557_();
                            secCooldown = tickCooldown / 20;
                            player.m_213846_(Component.m_237113_("§6Thunderbolt Cooldown:§r " +
                                    secCooldown + "s remaining"));
                        }
                    } else {
                        LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(level);
                        // The hit position is used without checking whether a block was actually
                        // hit, and the explosion here is power 4 instead of 3; cooldown and
                        // message match m_6225_.
                        BlockPos pos = hitResult.m_82425_();
                        lightningBolt.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                        level.m_254849_(player, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                                4, Level.ExplosionInteraction.MOB);
                        level.m_7967_(lightningBolt);

                        if (!player.m_7500_()) {
                            player.m_7292_(new MobEffectInstance(ModEffects.THALIAS_SPEAR_COOLDOWN.get(), 140, 0,
                                    false, false, false));
                        }
                    }
                }
        }
        return InteractionResultHolder.m_19098_(player.m_21120_(usedHand));
    }

    @Override
    public void m_6883_(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        // Only runs for a Player when f_46443_ is false; super is still called for every entity.
        if (!level.f_46443_ && entity instanceof Player player) {

            // Buffs refresh only when m_46467_() is a multiple of ModVariables.checkBuff and the
            // spear is in either hand; with a checkBuff of 20 that is at 0, 20, 40 and so on.
            // checkBuff must not be 0, or the modulo throws.
            if( level.m_46467_() % ModVariables.checkBuff == 0 &&
                    (player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.THALIAS_SPEAR.get()) ||
                    player.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModItems.THALIAS_SPEAR.get())) ) {
                // One effect has a fixed 300 ticks, the other three ModVariables.buffDuration;
                // amplifiers are zero-based, so 3 is level IV and 1 is level II. Durations must be
                // at least checkBuff for the effects to stay unbroken between refreshes.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 3, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, ModVariables.buffDuration, 0, false,
                        false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, ModVariables.buffDuration, 3, false,
                        false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, ModVariables.buffDuration, 1, false, false));
            }
        }
        super.m_6883_(stack, level, entity, slotId, isSelected);
    }

    @SuppressWarnings("removal")
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);

        // Only the main hand gains the two reach modifiers: super's result is copied into a new
        // immutable multimap with both added, and every other slot gets super's map unchanged.
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(modifiers);
            builder.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(REACH_UUID, "Weapon reach modifier",
                    reachModifier, AttributeModifier.Operation.ADDITION));
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ATTACK_RANGE_UUID, "Weapon attack range modifier",
                    attackRangeModifier, AttributeModifier.Operation.ADDITION));

            return builder.build();
        }

        return modifiers;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Added before super, so this line sits above anything super appends.
        tooltipComponents.add(Component.m_237115_("tooltip.demicraft.thalias_spear"));

        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }

}
