/*
 * Implements the pen form of the weapon that swaps with RiptideItem. Using it replaces the held
 * stack with RIPTIDE, carrying over the held stack's m_41613_() value as the new stack size. Its
 * inventory method mirrors RiptideItem's: scheduled effects when either hand holds RIPTIDE_PEN, a
 * larger set while m_20069_ is true, and a scan of indices 0 to 35 on every call that keeps only
 * the first copy of either form.
 */
package net.zalnorex.demicraft.item.custom;

import java.util.List;

import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RiptidePenItem extends Item {

    public RiptidePenItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * The replacement is built before the hand is checked, sized by m_41613_() of the held stack.
     * The swap happens only when the used hand holds this item, and super then runs with RIPTIDE
     * already in that hand.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand)
    {
        if (!pLevel.f_46443_) {

            ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
            ItemStack riptide = new ItemStack(ModItems.RIPTIDE.get(), itemStack.m_41613_());

            if (pPlayer.m_21120_(pUsedHand).m_150930_(this)) {
                pPlayer.m_21008_(pUsedHand, riptide);
            }
        }

        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }

    @Override
    public void m_6883_(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {

        if (!level.f_46443_ && entity instanceof Player player) {

            // Stacks built here serve only as comparison templates for the duplicate scan.
            ItemStack riptidePen = new ItemStack(ModItems.RIPTIDE_PEN.get());
            ItemStack riptide = new ItemStack(ModItems.RIPTIDE.get());

            // Effects apply only when m_46467_() is a multiple of checkBuff and either hand holds
            // RIPTIDE_PEN.
            if (level.m_46467_() % ModVariables.checkBuff == 0) {

                if (player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.RIPTIDE_PEN.get()) || player.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModItems.RIPTIDE_PEN.get())) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 3, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, ModVariables.buffDuration, 3, false, false));
                }

                // Matches RiptideItem's in-water set except that the second effect uses amplifier
                // 3 instead of 1.
                if (player.m_20069_()) {
                    if (player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.RIPTIDE_PEN.get()) || player.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModItems.RIPTIDE_PEN.get())) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, ModVariables.buffDuration, 1, false, false));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, ModVariables.buffDuration, 3, false, false));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, ModVariables.buffDuration, 4, false, false));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, ModVariables.buffDuration, 4, false, false));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, ModVariables.buffDuration, 4, false, false));
                    }
                }
            }

            // Like RiptideItem, this scan is not gated by checkBuff and runs on every call.
            if (player.m_150109_().m_36063_(riptide) || player.m_150109_().m_36063_(riptidePen)) { // Search for duplicate weapon items and remove every copy but the first

                ItemStack firstItem = null;
                int firstItemSlotNumber = -1;

                // Finds the lowest index from 0 to 35 holding a non-empty stack of either form;
                // copies in indices 2 and 9 give firstItemSlotNumber 2.
                for (int l = 0; l < 36; l++) {
                    firstItem = player.m_150109_().m_8020_(l);

                    if (!firstItem.m_41619_() && (ItemStack.m_41656_(firstItem, riptide) || ItemStack.m_41656_(firstItem, riptidePen))) {
                        firstItemSlotNumber = l;
                        break;
                    }
                }

                // Empties every other matching index from 0 to 35, so index 9 in the example is
                // emptied. Indices from 36 up are never touched.
                for (int i = 0; i < 36; i++) {
                    if (i != firstItemSlotNumber) {
                        ItemStack duplicate = player.m_150109_().m_8020_(i);

                        if (ItemStack.m_41656_(duplicate, riptide) || ItemStack.m_41656_(duplicate, riptidePen)) {
                            player.m_150109_().m_6836_(i, ItemStack.f_41583_);
                        }
                    }
                }
            }
        }

        super.m_6883_(stack, level, entity, slotId, isSelected);
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.riptide_pen_line1"));
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.riptide_pen_line2"));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
    /**
     * Returns true for every drop, after calling m_41764_(0) on the dropped stack and, for a
     * ServerPlayer, m_38946_ on its f_36096_.
     */
    public boolean onDroppedByPlayer(ItemStack item, Player player) {
        item.m_41764_(0);
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_36096_.m_38946_();
        }
        return true;
    }
}
