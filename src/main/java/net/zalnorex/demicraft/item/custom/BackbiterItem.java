/*
 * A sword that records a block and its dimension as a shared portal point when used on a block on
 * the server. The point is kept in static fields of ModVariables, so whoever sets it last replaces
 * it for everyone. A non-creative player who still has the custom cooldown effect only gets a
 * message with the seconds left. Setting the point gives non-creative players a 100-tick cooldown.
 * While the sword is held in either hand, night vision and speed are refreshed on the
 * ModVariables.checkBuff cadence.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BackbiterItem extends SwordItem {
    /**
     * Scratch values for the cooldown message: the remaining ticks and the same time in whole
     * seconds. They are rewritten on each blocked use and read nowhere else.
     */
    int tickCooldown;
    int secCooldown;

    public BackbiterItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public @NotNull InteractionResult useOn(UseOnContext pContext) {

        if (!pContext.getLevel().isClientSide) {
            BlockPos pos = pContext.getClickedPos();
            Level pLevel = pContext.getLevel();
            Player player = pContext.getPlayer();
            assert player != null;
            if (!pLevel.isClientSide) {
                // Creative players always fall through to the else branch, so they can set the
                // point at any time and never receive the cooldown.
                if (player.hasEffect(ModEffects.BACKBITER_COOLDOWN.get()) && !player.isCreative()) {



                        if (player.hasEffect(ModEffects.BACKBITER_COOLDOWN.get())) {
                            // The hasEffect check just above keeps requireNonNull from throwing
                            // here. getDuration gives the remaining ticks.
                            tickCooldown = Objects.requireNonNull(player.getEffect(ModEffects.BACKBITER_COOLDOWN.get())).getDuration();
                            // Integer division truncates at 20 ticks per second: 39 ticks shows as
                            // 1s and 19 ticks as 0s.
                            secCooldown = tickCooldown / 20;
                            player.sendSystemMessage(Component.literal("Backbiter Portal Cooldown: " + secCooldown + "s remaining"));
                        }

                } else {
                    player.sendSystemMessage(Component.literal("Portal Set"));
                    // Writing to static fields means a later set by any player overwrites this
                    // position and dimension.
                    ModVariables.backbiterPortalPos = pos;
                    ModVariables.backbiterPortalDimension = pLevel.dimension();

                    if (!player.isCreative()) {
                        // 100 ticks is 5 seconds. The three false flags make the effect
                        // non-ambient, with no particles and no icon.
                        player.addEffect(new MobEffectInstance(ModEffects.BACKBITER_COOLDOWN.get(), 100 , 0, false,false, false));
                    }
                }
            }
        }
            // SUCCESS is returned on both client and server, whichever branch ran.
            return InteractionResult.SUCCESS;
        }

    //Give Night Vision and Speed while held
    @Override
    public void inventoryTick(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        if (!level.isClientSide){
            if (entity instanceof Player pPlayer) {
                // Effects are reapplied once every checkBuff game ticks. If buffDuration is
                // shorter than checkBuff, they lapse between refreshes.
                if (level.getGameTime() % ModVariables.checkBuff == 0L) {
                    // The check goes by item type in the hands, not by this stack, so every copy
                    // in the inventory reapplies the effects on the same tick.
                    if (pPlayer.getItemInHand(InteractionHand.MAIN_HAND).is(ModItems.BACKBITER.get()) || pPlayer.getItemInHand(InteractionHand.OFF_HAND).is(ModItems.BACKBITER.get())) {
                        // Amplifier 3 is effect level IV.
                        pPlayer.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION,ModVariables.buffDuration,3,false,false));
                        pPlayer.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED,ModVariables.buffDuration,3,false,false));
                    }
                }
            }
        }
        super.inventoryTick(stack, level, entity, slotId, isSelected);
    }

    @Override
    public void appendHoverText(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The tooltip lines are translation keys resolved from the language files.
        pTooltipComponents.add(Component.translatable("tooltip.demicraft.backbiter_line1"));
        pTooltipComponents.add(Component.translatable("tooltip.demicraft.backbiter_line2"));
        super.appendHoverText(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
