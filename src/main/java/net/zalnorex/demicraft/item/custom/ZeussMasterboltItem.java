/*
 * A plain item that, only when the level's f_46443_ is false, strikes four lightning bolts and
 * large explosions at a target block and passes 4f to both m_46734_ and m_46707_. m_6225_ takes
 * the block from its UseOnContext, while m_7203_ casts a 32-block ray from the player and adds an
 * extra power-10 explosion. Both share a 300-tick custom cooldown effect, which is not applied
 * when m_7500_ is true and otherwise turns the next use into a chat message of seconds left.
 * m_6883_ refreshes buffs periodically while the item is in a hand, and on every call applies or
 * clears f_19591_ according to ModVariables.zeusItemSlowFall.
 */
package net.zalnorex.demicraft.item.custom;

import java.util.List;
import java.util.Objects;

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
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ZeussMasterboltItem extends Item {

    /**
     * Scratch values for the cooldown message, written just before each message; they are fields
     * on the item and hold nothing meaningful between calls.
     */
    int tickCooldown;
    int secCooldown;

    public ZeussMasterboltItem(Properties properties) {
        super(properties);
    }
    // Detect using the item on a block
    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext context) {
        // Everything below is skipped when f_46443_ is true, yet SUCCESS is still returned.
        if (!context.m_43725_().f_46443_) {
            BlockPos pos = context.m_8083_();
            Level level = context.m_43725_();
            Player player = context.m_43723_();

            assert player != null;
            if (!level.f_46443_) {
                if (player.m_21023_(ModEffects.MASTERBOLT_COOLDOWN.get()) && !player.m_7500_()) {
                    // Add cooldown message
                    if (player.m_21023_(ModEffects.MASTERBOLT_COOLDOWN.get())) {
                        // requireNonNull throws if m_21124_ gives null; dividing by 20 truncates,
                        // so 299 ticks shows as 14s.
                        tickCooldown = Objects
                                .requireNonNull(player.m_21124_(ModEffects.MASTERBOLT_COOLDOWN.get()))
                                .m_19557_();
                        secCooldown = tickCooldown / 20;
                        player.m_213846_(Component.m_237113_("§6Thunderstorm Cooldown:§r " +
                                secCooldown + "s remaining"));
                    }
                } else {
                    // Four separate bolt entities, all placed at the same coordinates, so four
                    // strikes land on one spot.
                    LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(level);
                    LightningBolt lightningBolt2 = EntityType.f_20465_.m_20615_(level);
                    LightningBolt lightningBolt3 = EntityType.f_20465_.m_20615_(level);
                    LightningBolt lightningBolt4 = EntityType.f_20465_.m_20615_(level);

                    lightningBolt.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    lightningBolt2.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    lightningBolt3.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    lightningBolt4.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());

                    // Two explosions at the clicked block, power 15 then 20, both with BLOCK
                    // interaction rather than the MOB interaction the spear uses.
                    level.m_254849_(player, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            15, Level.ExplosionInteraction.BLOCK);
                    level.m_254849_(player, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            20, Level.ExplosionInteraction.BLOCK);
                    level.m_7967_(lightningBolt);
                    level.m_7967_(lightningBolt2);
                    level.m_7967_(lightningBolt3);
                    level.m_7967_(lightningBolt4);

                    // The same two weather calls, each given 4f, that m_7203_ makes.
                    level.m_46734_(4f);
                    level.m_46707_(4f);
                    // f_19606_ for 20 ticks at amplifier 100 with hidden flags, given on every
                    // strike even when m_7500_ is true.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_,
                            20, 100, false, false, false));

                    // 300 ticks is 15 seconds; this call uses the five-argument constructor, while
                    // m_7203_ passes a sixth false.
                    if(!player.m_7500_()) {
                        player.m_7292_(new MobEffectInstance(ModEffects.MASTERBOLT_COOLDOWN.get(),300, 0, false,
                                false));
                    }
                }
            }
        }
        return InteractionResult.SUCCESS;
    }

    // Detects using the bolt
    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(Level level, @NotNull Player player,
                                                               @NotNull InteractionHand usedHand) {
        if (!level.f_46443_) {
            // The ray goes 32 blocks from m_146892_ along m_20154_; Fluid.NONE lets it pass
            // through fluids.
            double reach = 32;
            Vec3 startVec = player.m_146892_();
            Vec3 endVec = startVec.m_82549_(player.m_20154_().m_82490_(reach));
            // Case Block
            BlockHitResult hitResult = level.m_45547_(new ClipContext(startVec, endVec,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

                // Unlike the spear's m_7203_, there is no second f_46443_ check here; the outer
                // one already limits this block.
                if (player.m_21023_(ModEffects.MASTERBOLT_COOLDOWN.get()) && !player.m_7500_()) {
                    // Add cooldown message
                    if (player.m_21023_(ModEffects.MASTERBOLT_COOLDOWN.get())) {
                        tickCooldown = Objects
                                .requireNonNull(player.m_21124_(ModEffects.MASTERBOLT_COOLDOWN.get()))
                                .m_19557_();
                        secCooldown = tickCooldown / 20;
                        player.m_213846_(Component.m_237113_("§6Thunderstorm Cooldown:§r " +
                                secCooldown + "s remaining"));
                    }
                } else {
                    LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(level);
                    LightningBolt lightningBolt2 = EntityType.f_20465_.m_20615_(level);
                    LightningBolt lightningBolt3 = EntityType.f_20465_.m_20615_(level);
                    LightningBolt lightningBolt4 = EntityType.f_20465_.m_20615_(level);

                    // The hit position is used whether or not a block was hit, and takes three
                    // explosions: power 10 with MOB interaction first, then 15 and 20 with BLOCK.
                    BlockPos pos = hitResult.m_82425_();
                    lightningBolt.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    lightningBolt2.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    lightningBolt3.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    lightningBolt4.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());

                    level.m_254849_(player, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            10, Level.ExplosionInteraction.MOB);
                    level.m_254849_(player, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            15, Level.ExplosionInteraction.BLOCK);
                    level.m_254849_(player, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            20, Level.ExplosionInteraction.BLOCK);
                    level.m_7967_(lightningBolt);
                    level.m_7967_(lightningBolt2);
                    level.m_7967_(lightningBolt3);
                    level.m_7967_(lightningBolt4);

                    // Modifies rain and thunder level for the "in-game" weather
                    level.m_46734_(4f);
                    level.m_46707_(4f);
                    // Same hidden 20-tick, amplifier-100 effect as in m_6225_, given on every
                    // strike.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_,
                            20, 100, false, false, false));

                    if(!player.m_7500_()) {
                        player.m_7292_(new MobEffectInstance(ModEffects.MASTERBOLT_COOLDOWN.get(),300, 0, false,
                                false, false));
                    }
                }
        }
        return InteractionResultHolder.m_19098_(player.m_21120_(usedHand));
    }
    // Inventory effects
    @Override
    public void m_6883_(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        if (!level.f_46443_ && entity instanceof Player player) {

            // Same checkBuff timing as the spear (checkBuff must not be 0), but with stronger
            // amplifiers: 3, 3, 3 and 4 against the spear's 3, 0, 3 and 1.
            if( level.m_46467_() % ModVariables.checkBuff == 0 &&
                    (player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.ZEUSS_MASTERBOLT.get()) ||
                    player.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModItems.ZEUSS_MASTERBOLT.get())) ) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 3, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, ModVariables.buffDuration, 3, false,
                        false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, ModVariables.buffDuration, 3, false,
                        false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, ModVariables.buffDuration, 4, false, false));
            }

            // Runs on every call while the item is in either hand, not only on checkBuff
            // multiples.
            if(player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.ZEUSS_MASTERBOLT.get()) ||
            player.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModItems.ZEUSS_MASTERBOLT.get())) {

                // When on, f_19591_ at amplifier 2 and a 15-tick f_19603_ at amplifier 15 are
                // reapplied each call; on checkBuff multiples this comes after the amplifier-3
                // f_19603_ added just above. When off, m_21195_ is called with f_19591_ on each
                // call while held.
                if (ModVariables.zeusItemSlowFall) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, ModVariables.buffDuration,
                            2, false, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 15,
                            15, false, false, false));
                } else {
                    player.m_21195_(MobEffects.f_19591_);
                }
            }
        }
        super.m_6883_(stack, level, entity, slotId, isSelected);
    }

    // Tooltip
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Two translation keys give a two-line tooltip, added before anything super appends.
        tooltipComponents.add(Component.m_237115_("tooltip.demicraft.zeuss_masterbolt_line1"));
        tooltipComponents.add(Component.m_237115_("tooltip.demicraft.zeuss_masterbolt_line2"));

        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
