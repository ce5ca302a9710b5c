/*
 * A helmet whose server-side inventoryTick handles two separate jobs. When
 * ModVariables.hadesSummons is true, on the next game tick that is a multiple of 40 it traces up
 * to 8 blocks from the player's eyes and spawns ten tamed soldiers owned by the player around the
 * hit block. It then clears the flag, so each raise of the flag yields one batch. The summon does
 * not check where the stack sits. Separately, every checkBuff ticks, nine effects are applied only
 * while this item is in the head slot.
 */
package net.zalnorex.demicraft.item.custom;

import java.util.List;

import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.entity.ModEntities;
import net.zalnorex.demicraft.entity.custom.FranksZombieEntity;
import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HadesHelmOfDarknessItem extends ArmorItem {

    /**
     * The last soldier spawned and the block aimed at, reassigned on every batch and every loop
     * pass.
     */
    FranksZombieEntity soldier;
    BlockPos targetBlock;
    public HadesHelmOfDarknessItem(ArmorMaterial pMaterial, ArmorItem.Type pType, Item.Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    @Override
    public void inventoryTick(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        if (!level.isClientSide){
            if (entity instanceof Player player) {
                // Only ticks that are multiples of 40 act on the flag, so a request can wait up to
                // 39 ticks.
                long summonTick = level.getGameTime() % 40L;
                if (summonTick == 0L && ModVariables.hadesSummons) {
                    // Define the maximum distance to check
                    double reach = 8.0D; // 8 blocks

                    // Get the player's current position and look direction
                    Vec3 startVec = player.getEyePosition();
                    Vec3 endVec = startVec.add(player.getLookAngle().scale(reach));

                    // Ray trace to find the block the player is looking at
                    BlockHitResult hitResult = level.clip(new ClipContext(startVec, endVec, ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, player));
                    // With Fluid.ANY the trace also stops on fluids. On a miss, the position is
                    // the block at the ray's 8-block end.
                    targetBlock = hitResult.getBlockPos();

                    int numberOfSummons = 10; // Number of soldiers to summon
                    // Loop to summon multiple soldiers
                    for (int i = 0; i < numberOfSummons; i++) {
                        soldier = ModEntities.FRANKS_ZOMBIE.get().create(level);
                        // This reads the same hit result on every pass, so all ten soldiers centre
                        // on one block.
                        targetBlock = hitResult.getBlockPos();

                        // nextDouble is in [0, 1), so the offset is in [-1.0, 1.0). For example,
                        // 0.75 gives (0.75 − 0.5) × 2 = 0.5.
                        double offsetX = (level.random.nextDouble() - 0.5) * 2.0D;  // Random offset -1.0 to +1.0 on the X axis
                        double offsetZ = (level.random.nextDouble() - 0.5) * 2.0D;  // Random offset -1.0 to +1.0 on the Z axis

                        // Offsets are added to the block's corner coordinates, and Y + 1 puts the
                        // soldiers on top of the block.
                        soldier.setPos(targetBlock.getX() + offsetX, targetBlock.getY() + 1, targetBlock.getZ() + offsetZ);
                        level.addFreshEntity(soldier);
                        soldier.setTame(true);
                        soldier.setOwnerUUID(player.getUUID());
                    }
                    // Clearing the static flag after the loop keeps later 40-tick passes from
                    // spawning again until it is raised anew.
                    ModVariables.hadesSummons = false;
                }
                if (level.getGameTime() % ModVariables.checkBuff == 0L) {
                    // The head-slot check limits the buffs to when the helmet is worn, even though
                    // inventoryTick runs wherever the stack is.
                    if (player.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.HADES_HELM_OF_DARKNESS.get())) {
                        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION,300,3,false,false));
                        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED,ModVariables.buffDuration, 1,false,false));
                        player.addEffect(new MobEffectInstance(MobEffects.JUMP, ModVariables.buffDuration, 1, false, false));
                        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST,ModVariables.buffDuration,4,false, false));
                        // Amplifiers are zero-based, so 10 here is level XI.
                        player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE,ModVariables.buffDuration,10,false, false));
                        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE,ModVariables.buffDuration,10,false, false));
                        player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY,ModVariables.buffDuration,4,false, false));
                        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION,ModVariables.buffDuration,1,false, false));
                        player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED,ModVariables.buffDuration,3,false, false));
                    }
                }
            }
        }
        super.inventoryTick(stack, level, entity, slotId, isSelected);
    }

    @Override
    public void appendHoverText(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.translatable("tooltip.demicraft.hades_helm_of_darkness"));


        super.appendHoverText(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

}
