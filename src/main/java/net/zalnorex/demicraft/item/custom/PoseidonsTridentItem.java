/*
 * Implements a sword item that edits blocks around a target and grants effects while it is held.
 * The UseOnContext method fills a cube around the clicked block with the summonWater state, or
 * clears matching blocks when the player is crouching. The Level/Player/hand method casts a
 * 16-block ray and can only clear. Both read the shared static ModVariables.poseidonItemArea to
 * pick the cube radius, and change nothing for any value other than 1 or 2. The inventory method
 * m_6883_ applies five effects on a schedule set by ModVariables.checkBuff, and the main-hand
 * attribute modifiers add the reach values given to the constructor.
 */
package net.zalnorex.demicraft.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PoseidonsTridentItem extends SwordItem {

    protected static final UUID BASE_ATTACK_DAMAGE_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    /**
     * Fixed UUIDs give each of the two reach modifiers a stable identity, so every call to
     * getAttributeModifiers yields the same modifier rather than a distinct one.
     */
    private static final UUID REACH_UUID = UUID.fromString("13f412c3-42e5-4f32-ab23-1c323f4c6e98");
    private static final UUID ATTACK_RANGE_UUID = UUID.fromString("59b6c92a-7b06-44c2-9e8a-8c823b499120");

    /**
     * Added flat to ForgeMod.BLOCK_REACH and ForgeMod.ENTITY_REACH respectively while the item is
     * in the main hand; a negative value lowers the total.
     */
    private final double reachModifier;
    private final double attackRangeModifier;

    /**
     * The first four arguments go straight to SwordItem; the two doubles are stored only for
     * getAttributeModifiers.
     */
    public PoseidonsTridentItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, double reachModifier, double attackRangeModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
        this.reachModifier = reachModifier;
        this.attackRangeModifier = attackRangeModifier;
    }

    /**
     * Acts only when f_46443_ of the context's level is false. With poseidonItemArea 1 the offsets
     * run from -1 to 1 on each axis, giving 3×3×3 = 27 positions centred on the clicked block.
     * With 2 they run from -2 to 2, giving 125 positions. SUCCESS is returned in every case,
     * including when no block was changed.
     */
    @NotNull
    public InteractionResult m_6225_(UseOnContext pContext) {

        if (!pContext.m_43725_().f_46443_) {

            // Fill the area around the clicked block with water, or drain it when crouching
            BlockState summonWater = Blocks.f_49990_.m_49966_();
            BlockPos clickedPos = pContext.m_8083_();
            Level playerLevel = pContext.m_43725_();
            assert pContext.m_43723_() != null;
            // Sampled once, so the fill-or-clear choice holds for the whole cube.
            boolean isCrouching = pContext.m_43723_().m_6047_();
            BlockState removeWater = Blocks.f_50016_.m_49966_();

            // Area size setting
            if (ModVariables.poseidonItemArea == 1) {
                if (!isCrouching) {
                    for (int x = -1; x <= 1; x++) {
                        for (int y = -1; y <= 1; y++) {
                            for (int z = -1; z <= 1; z++) {
                                // Placement skips any position whose state matches
                                // Blocks.f_50752_. Every other position is overwritten, including
                                // the clicked block itself at offset (0,0,0).
                                BlockState existingBlock = playerLevel.m_8055_(clickedPos.m_7918_(x, y, z));
                                if (!existingBlock.m_60713_(Blocks.f_50752_)) {
                                    playerLevel.m_7731_(clickedPos.m_7918_(x, y, z), summonWater, 3);
                                }
                            }
                        }
                    }
                } else if (isCrouching) {
                    for (int x = -1; x <= 1; x++) {
                        for (int y = -1; y <= 1; y++) {
                            for (int z = -1; z <= 1; z++) {
                                // Clearing only touches positions holding Blocks.f_49990_, the
                                // same block summonWater is built from, so other blocks in the
                                // cube are left as they are.
                                if (playerLevel.m_8055_(clickedPos.m_7918_(x, y, z)).m_60713_(Blocks.f_49990_)) {
                                    playerLevel.m_7731_(clickedPos.m_7918_(x, y, z), removeWater, 3);
                                }
                            }
                        }
                    }
                }

            } else if (ModVariables.poseidonItemArea == 2) {
                // Same two branches with radius 2; for example, a click at (10,64,10) covers x, y
                // and z from 8 to 12.
                if (!isCrouching) {
                    for (int x = -2; x <= 2; x++) {
                        for (int y = -2; y <= 2; y++) {
                            for (int z = -2; z <= 2; z++) {
                                BlockState existingBlock = playerLevel.m_8055_(clickedPos.m_7918_(x, y, z));
                                if (!existingBlock.m_60713_(Blocks.f_50752_)) {
                                    playerLevel.m_7731_(clickedPos.m_7918_(x, y, z), summonWater, 3);
                                }
                            }
                        }
                    }
                } else if (isCrouching) {
                    for (int x = -2; x <= 2; x++) {
                        for (int y = -2; y <= 2; y++) {
                            for (int z = -2; z <= 2; z++) {
                                if (playerLevel.m_8055_(clickedPos.m_7918_(x, y, z)).m_60713_(Blocks.f_49990_)) {
                                    playerLevel.m_7731_(clickedPos.m_7918_(x, y, z), removeWater, 3);
                                }
                            }
                        }
                    }
                }
            }
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Lets a crouching player clear a cube at a distance. The ray runs from m_146892_ toward a
     * point 16 units along the scaled m_20154_ vector, and ClipContext.Fluid.ANY lets it stop on
     * fluids as well as block outlines. Blocks change only when the ray hits a block, the target
     * counts as water and the player is crouching. The held stack is returned through m_19098_ in
     * every case.
     */
    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(Level level, @NotNull Player player, @NotNull InteractionHand usedHand) {
        if (!level.f_46443_) {
            final double reach = 16.0;
            final Vec3 startVec = player.m_146892_();
            final Vec3 endVec = startVec.m_82549_(player.m_20154_().m_82490_(reach));
            final boolean isCrouching = player.m_6047_();
            final BlockState removeWater = Blocks.f_50016_.m_49966_();

            final BlockHitResult hitResult = level.m_45547_(new ClipContext(startVec, endVec, ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, player));

            if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                BlockPos pos = hitResult.m_82425_();
                BlockState hitState = level.m_8055_(pos);
                BlockState aboveState = level.m_8055_(pos.m_7494_());

                // A hit counts as water if the hit state's fluid state passes m_76170_, if the hit
                // block is Blocks.f_49990_, or if the block directly above it is.
                boolean isWater = hitState.m_60819_().m_76170_() || hitState.m_60713_(Blocks.f_49990_) || aboveState.m_60713_(Blocks.f_49990_);

                if (isWater) {
                    // Only the crouching branches do anything, so a non-crouching use after a
                    // qualifying hit changes no blocks.
                    if (ModVariables.poseidonItemArea == 1) {
                        if (isCrouching) {
                            for (int x = -1; x <= 1; x++) {
                                for (int y = -1; y <= 1; y++) {
                                    for (int z = -1; z <= 1; z++) {
                                        // The cube is centred on the hit block position and uses
                                        // the same radii as m_6225_.
                                        if (level.m_8055_(pos.m_7918_(x, y, z)).m_60713_(Blocks.f_49990_)) {
                                            level.m_7731_(pos.m_7918_(x, y, z), removeWater, 3);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (ModVariables.poseidonItemArea == 2) {
                        if (isCrouching) {
                            for (int x = -2; x <= 2; x++) {
                                for (int y = -2; y <= 2; y++) {
                                    for (int z = -2; z <= 2; z++) {
                                        if (level.m_8055_(pos.m_7918_(x, y, z)).m_60713_(Blocks.f_49990_)) {
                                            level.m_7731_(pos.m_7918_(x, y, z), removeWater, 3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        return InteractionResultHolder.m_19098_(player.m_21120_(usedHand));
    }


    /**
     * Effects are applied only when level.m_46467_() is a multiple of ModVariables.checkBuff (with
     * checkBuff 20: at 0, 20, 40 and so on) and only when either hand holds POSEIDONS_TRIDENT. A
     * trident sitting in any other slot therefore grants nothing.
     */
    @Override
    public void m_6883_(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {

        if (!level.f_46443_ && entity instanceof Player player) {
            if (level.m_46467_() % ModVariables.checkBuff == 0) {
                if (player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.POSEIDONS_TRIDENT.get()) || player.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModItems.POSEIDONS_TRIDENT.get())) {
                    // Each MobEffectInstance takes the effect, a duration in ticks, an amplifier
                    // and two false flags. Three effects use ModVariables.buffDuration and two use
                    // a fixed 300.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, ModVariables.buffDuration, 5, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 300, 3, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, ModVariables.buffDuration, 4, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, ModVariables.buffDuration, 2, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false));
                }
            }
        }
        // super runs on every call, whether or not effects were applied.
        super.m_6883_(stack, level, entity, slotId, isSelected);
    }

    /**
     * Only the main-hand slot gains the two reach modifiers. The parent's entries are copied into
     * the builder first so they are kept alongside the new ones. Every other slot gets the
     * parent's map unchanged.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);

        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(modifiers);
            // Reach modifier
            builder.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(REACH_UUID, "Weapon reach modifier", this.reachModifier, AttributeModifier.Operation.ADDITION));
            // Attack range modifier
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ATTACK_RANGE_UUID, "Weapon attack range modifier", this.attackRangeModifier, AttributeModifier.Operation.ADDITION));
            // Build the multimap
            return builder.build();
        }
        return modifiers;
    }

    /**
     * Adds three lines built from fixed tooltip keys ahead of whatever the parent adds.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.poseidons_trident_line1"));
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.poseidons_trident_line2"));
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.poseidons_trident_line3"));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

}
