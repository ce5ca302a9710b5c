/*
 * Sword item with the same use, tick and tooltip behavior as JasonsJavelinItem but without reach
 * modifiers. Its m_7203_ swaps itself for a same-count coin stack when level.f_46443_ is false,
 * and its m_6883_ applies periodic effects plus a one-shot triple explosion. The explosion reads
 * and clears the static ModVariables.jasonExplode flag shared with the javelin, so a raised flag
 * triggers whichever of the two items ticks first.
 */
package net.zalnorex.demicraft.item.custom;

import java.util.List;

import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JasonsSwordItem extends SwordItem {
    public JasonsSwordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }
    /**
     * Only a stack matching JASONS_SWORD is swapped; the coin count copies the stack count, e.g. a
     * count of 1 gives one coin, and the inherited m_7203_ runs after the swap.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        if (!level.f_46443_) {
            ItemStack itemStack = player.m_21120_(usedHand);
            ItemStack coin = new ItemStack(ModItems.JASONS_COIN.get(), itemStack.m_41613_());
            // Check if the item in hand is Jason's Sword, then replace it with the coin.
            if (itemStack.m_150930_(ModItems.JASONS_SWORD.get())) {
                // Replace the item in hand with the coin
                player.m_21008_(usedHand, coin);
            }
        }
        return super.m_7203_(level, player, usedHand);
    }
    @Override
    public void m_6883_(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        if (!level.f_46443_ && entity instanceof Player player) {
            ItemStack itemInHand = player.m_21120_(InteractionHand.MAIN_HAND);
            // The explosion needs the sword in the main hand, while the effects below accept
            // either hand.
            if (itemInHand.m_150930_(ModItems.JASONS_SWORD.get())) {
                // Logic for the "EXPLOSION!!" effect
                if (ModVariables.jasonExplode) {
                    // Consume the item immediately
                    itemInHand.m_41774_(1);

                    // Apply an effect to the player for 100 ticks
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 60, true, false));

                    // Create three explosions of increasing power
                    level.m_255391_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), 4.0F, true, Level.ExplosionInteraction.BLOCK);
                    level.m_255391_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), 8.0F, true, Level.ExplosionInteraction.BLOCK);
                    level.m_255391_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), 16.0F, true, Level.ExplosionInteraction.BLOCK);
                    // Clearing here means one raise of the shared flag yields a single triple
                    // blast at powers 4, 8 and 16.
                    ModVariables.jasonExplode = false;  // Stop further ticks
                }
            }

            // Handle general item effects when held in either hand
            if (level.m_46467_() % ModVariables.checkBuff == 0) {
                // Runs when m_46467_() divides evenly by ModVariables.checkBuff, e.g. with 20, at
                // 60 but not at 61; the first effect lasts 300 ticks and the rest last
                // ModVariables.buffDuration.
                if (player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.JASONS_SWORD.get()) || player.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModItems.JASONS_SWORD.get())) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 3, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, ModVariables.buffDuration, 1, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, ModVariables.buffDuration, 3, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, ModVariables.buffDuration, 1, false, false));
                }
            }
        }
        super.m_6883_(stack, level, entity, slotId, isSelected);
    }

    /**
     * The two tooltip keys go ahead of the inherited lines.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.jasons_weapons"));
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.jasons_explosion"));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
