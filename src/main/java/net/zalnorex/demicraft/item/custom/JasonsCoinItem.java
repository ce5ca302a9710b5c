/*
 * A coin that turns into a weapon when used on the server. The whole stack in that hand becomes an
 * equal count of Jason's sword or Jason's javelin, with even odds. While the coin is in the main
 * hand and ModVariables.jasonExplode is true, one coin is consumed, the player gets strong
 * resistance, and three explosions of growing radius go off at the player, after which the flag is
 * cleared. Holding the coin in either hand also refreshes movement and strength buffs every
 * checkBuff ticks.
 */
package net.zalnorex.demicraft.item.custom;

import java.util.List;
import java.util.Random;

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
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JasonsCoinItem extends Item {
    public JasonsCoinItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        if (!level.isClientSide) {
            ItemStack itemStack = player.getItemInHand(usedHand);
            // Both replacement stacks copy the coin count before the roll. For example, 3 coins
            // become 3 swords or 3 javelins.
            ItemStack sword = new ItemStack(ModItems.JASONS_SWORD.get(),itemStack.getCount());
            ItemStack javelin = new ItemStack(ModItems.JASONS_JAVELIN.get(),itemStack.getCount());
            Random random = new Random();
                // The roll is 1 to 6. Results 1–3 give the sword and 4–6 give the javelin, so each
                // has a 50% chance.
                int oneToSix = random.nextInt(6) + 1;
                // The swap happens only if the used hand really holds this coin item.
                if (itemStack.is(this)) {
                    if (oneToSix <= 3) {
                        player.setItemInHand(usedHand,sword);
                    }
                    else if (oneToSix >= 4) {
                        player.setItemInHand(usedHand,javelin);
                    }
                }
        }
        return super.use(level, player, usedHand);
    }

    @Override
    public void inventoryTick(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        if (!level.isClientSide) {
            if (entity instanceof Player player) {
                // The explosion reads only the main hand, while the buffs further down accept
                // either hand.
                ItemStack itemInHand = player.getItemInHand(InteractionHand.MAIN_HAND);
                if (itemInHand.is(ModItems.JASONS_COIN.get())) {
                    if (ModVariables.jasonExplode) {
                        // One coin is removed before the blasts, and the rest of the stack stays
                        // in hand.
                        itemInHand.shrink(1);
                        //Shield the player, then explode around them
                        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE,100,60,true,false));
                        // Radii 4, 8 and 16 all start fires. BLOCK interaction lets them break
                        // blocks, with the player recorded as the source.
                        level.explode(player, player.getX(), player.getY(), player.getZ(), 4,true, Level.ExplosionInteraction.BLOCK);
                        level.explode(player, player.getX(), player.getY(), player.getZ(), 8,true, Level.ExplosionInteraction.BLOCK);
                        level.explode(player, player.getX(), player.getY(), player.getZ(), 16,true, Level.ExplosionInteraction.BLOCK);
                        // Clearing the static flag means each raise triggers exactly one blast
                        // sequence.
                        ModVariables.jasonExplode = false;
                    }
                }
                // The buffs refresh on the shared checkBuff cadence. Amplifier 3 on jump is level
                // IV.
                if (level.getGameTime() % ModVariables.checkBuff == 0L) {
                    if (player.getItemInHand(InteractionHand.MAIN_HAND).is(ModItems.JASONS_COIN.get()) || player.getItemInHand(InteractionHand.OFF_HAND).is(ModItems.JASONS_COIN.get())) {
                        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION,300, 3,false,false));
                        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED,ModVariables.buffDuration, 1,false,false));
                        player.addEffect(new MobEffectInstance(MobEffects.JUMP,ModVariables.buffDuration, 3,false,false));
                        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST,ModVariables.buffDuration, 1,false,false));
                    }
                }
            }
        }
        super.inventoryTick(stack, level, entity, slotId, isSelected);
    }

    @Override
    public void appendHoverText(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The two tooltip keys are shown in this order above the parent item's lines.
        pTooltipComponents.add(Component.translatable("tooltip.demicraft.jasons_coin"));
        pTooltipComponents.add(Component.translatable("tooltip.demicraft.jasons_explosion"));

        super.appendHoverText(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }


}
