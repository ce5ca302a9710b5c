/*
 * Implements one form of a weapon that swaps into RiptidePenItem and back, sharing its effect and
 * duplicate-removal logic. Using it through m_7203_ replaces the held stack with a fresh
 * RIPTIDE_PEN stack. The inventory method m_6883_ grants two effects on the ModVariables.checkBuff
 * schedule when either hand holds RIPTIDE, and five more while m_20069_ is true. On every call it
 * also keeps only the first copy of either form in inventory indices 0 to 35. The item reports
 * itself as not damageable and returns true from onDroppedByPlayer after calling m_41764_(0) on
 * the stack.
 */
package net.zalnorex.demicraft.item.custom;

import java.util.List;
import java.util.UUID;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RiptideItem extends SwordItem {

    protected static final UUID BASE_ATTACK_SPEED_UUID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static final UUID BASE_ATTACK_DAMAGE_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");

    public RiptideItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    /**
     * The swap happens only if the stack in the used hand is this item. The new stack is built
     * from scratch, so it holds one item and none of the old stack's data. super then runs with
     * the hand already holding the pen.
     */
    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, @NotNull Player player, @NotNull InteractionHand pUsedHand){

        if (!pLevel.f_46443_) {

            ItemStack riptidePen = new ItemStack(ModItems.RIPTIDE_PEN.get());

            if (player.m_21120_(pUsedHand).m_150930_(this)) {
                player.m_21008_(pUsedHand, riptidePen);
            }
        }

        return super.m_7203_(pLevel, player, pUsedHand);
    }

    @Override
    public void m_6883_(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {

        // Stacks built here serve only as comparison templates for the m_36063_ and m_41656_
        // checks below.
        if (!level.f_46443_ && entity instanceof Player player) {

            ItemStack riptidePen = new ItemStack(ModItems.RIPTIDE_PEN.get());
            ItemStack riptide = new ItemStack(ModItems.RIPTIDE.get());

            // Uses the same schedule as the trident: effects apply only when m_46467_() is a
            // multiple of checkBuff and either hand holds RIPTIDE.
            if (level.m_46467_() % ModVariables.checkBuff == 0) {

                if (player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.RIPTIDE.get()) || player.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModItems.RIPTIDE.get())) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 3, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, ModVariables.buffDuration, 3, false, false));
                }

                // The in-water set comes on top of the two held effects. Here the second one has
                // amplifier 1, while RiptidePenItem gives it amplifier 3.
                if (player.m_20069_()) {
                    if (player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.RIPTIDE.get()) || player.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModItems.RIPTIDE.get())) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, ModVariables.buffDuration, 1, false, false));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, ModVariables.buffDuration, 1, false, false));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, ModVariables.buffDuration, 4, false, false));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, ModVariables.buffDuration, 4, false, false));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, ModVariables.buffDuration, 4, false, false));
                    }
                }
            }

            // Unlike the effects, this scan is not gated by checkBuff and runs on every call.
            if (player.m_150109_().m_36063_(riptide) || player.m_150109_().m_36063_(riptidePen)) { // Search for duplicate weapon items and remove every copy but the first

                ItemStack firstItem = null;
                int firstItemSlotNumber = -1;

                // Finds the lowest index from 0 to 35 that holds a non-empty stack of either form;
                // for example, copies in indices 4, 12 and 30 give firstItemSlotNumber 4.
                for (int l = 0; l < 36; l++) {
                    firstItem = player.m_150109_().m_8020_(l);

                    if (!firstItem.m_41619_() && (ItemStack.m_41656_(firstItem, riptide) || ItemStack.m_41656_(firstItem, riptidePen))) {
                        firstItemSlotNumber = l;
                        break;
                    }
                }

                // Empties every other matching index, so in the example indices 12 and 30 become
                // ItemStack.f_41583_. Indices from 36 up are never scanned, so a copy there is
                // neither kept as first nor emptied.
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
    public boolean isDamageable(ItemStack stack) {
        // Returns false for every stack, so this form never takes durability damage.
        return false;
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

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.riptide_line1"));
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.riptide_line2"));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

}
