/*
 * A sword that adds flat block reach and entity reach while in the main hand, and summons a tamed
 * soldier where the player looks on use, costing 250 durability when the main hand holds the
 * spear. Two tick hooks run side by side. The Forge onInventoryTick scans a 15-block box every 20
 * ticks for a Warden, Wither or Ender Dragon and drives the static ModVariables.marsBlessing and
 * marsBlessingActive flags. The vanilla inventoryTick applies held-item buffs on the checkBuff
 * cadence. While a boss is near and the blessing is not active, the player is prompted and
 * marsBlessing is raised. Once marsBlessingActive is true, combat buffs are granted, and both
 * flags drop when no boss remains.
 */
package net.zalnorex.demicraft.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.entity.ModEntities;
import net.zalnorex.demicraft.entity.custom.FranksZombieEntity;
import net.zalnorex.demicraft.item.ModItems;
import net.zalnorex.demicraft.util.KeyBinding;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FranksSpearItem extends SwordItem {

    /**
     * The soldier spawned and the block aimed at by the most recent use. Each use overwrites them.
     */
    FranksZombieEntity aresSoldier;
    BlockPos targetBlock;

    //extended Reach
    protected static final UUID BASE_ATTACK_SPEED_UUID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static final UUID BASE_ATTACK_DAMAGE_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    /**
     * Fixed UUIDs give the reach modifiers the same identity every time getAttributeModifiers
     * builds them.
     */
    private static final UUID REACH_UUID = UUID.fromString("13f412c3-42e5-4f32-ab23-1c323f4c6e98");
    private static final UUID ATTACK_RANGE_UUID = UUID.fromString("59b6c92a-7b06-44c2-9e8a-8c823b499120");

    /**
     * These amounts are added to the base reach. For example, a reachModifier of 2.0 adds two
     * blocks of block reach.
     */
    private final double reachModifier;
    private final double attackRangeModifier;
    public FranksSpearItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, double reachModifier, double attackRangeModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
        this.reachModifier = reachModifier;
        this.attackRangeModifier = attackRangeModifier;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        if (!level.isClientSide) {
            // Define the maximum distance to check
            double reach = 8.0D; // 8 blocks

            // Get the player's current position and look direction
            Vec3 startVec = player.getEyePosition();
            // The end point is eye position + look vector × 8, so the trace covers at most 8
            // blocks.
            Vec3 endVec = startVec.add(player.getLookAngle().scale(reach));

            // Ray trace to find the block the player is looking at
            BlockHitResult hitResult = level.clip(new ClipContext(startVec, endVec, ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, player));
            // With Fluid.ANY the trace also stops on water or lava. On a miss, the hit position is
            // the block at the ray's end, so the soldier still appears about 8 blocks ahead.
            aresSoldier = ModEntities.FRANKS_ZOMBIE.get().create(level);
            targetBlock = hitResult.getBlockPos();
            boolean hasSpear = player.getItemInHand(InteractionHand.MAIN_HAND).is(ModItems.FRANKS_SPEAR.get());

            // The soldier is placed at the block's integer corner rather than its centre, one
            // block up so it stands on top, facing yaw 0 and pitch 0.
            aresSoldier.moveTo(targetBlock.getX(), targetBlock.getY()+1, targetBlock.getZ(), 0, 0);
            level.addFreshEntity(aresSoldier);
            aresSoldier.setTame(true);
            aresSoldier.setOwnerUUID(player.getUUID());
            // Durability is charged only when the main hand holds the spear, but it is taken from
            // the hand that was used. If the 250 damage breaks the item, the callback plays the
            // break effect.
            if (hasSpear) {
                player.getItemInHand(usedHand).hurtAndBreak(250, player, (usedPlayer) -> usedPlayer.broadcastBreakEvent(usedPlayer.getUsedItemHand()));
            }

        }
        // The result comes from the parent item. The spawn above has already happened by then.
        return super.use(level, player, usedHand);
    }

    @Override
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex) {
        super.onInventoryTick(stack, level, player, slotIndex, selectedIndex);

        // This runs on the server once every 20 ticks, roughly once a second, and only while the
        // spear is in the main hand.
        if (player != null && !level.isClientSide() && level.getGameTime() % 20 == 0) {
            if (player.getItemInHand(InteractionHand.MAIN_HAND).is(ModItems.FRANKS_SPEAR.get())) {
                // Radius to check for nearby boss entities
                BlockPos pos = player.blockPosition();
                double radius = 15.0D; // 15 blocks
                // The box spans 30 blocks per axis, centred on the corner of the player's block.
                AABB boundingBox = new AABB(pos.getX() - radius, pos.getY() - radius, pos.getZ() - radius,
                        pos.getX() + radius, pos.getY() + radius, pos.getZ() + radius);

                // Get nearby entities
                List<Entity> nearbyThreats = level.getEntities(player, boundingBox,
                        entity -> entity instanceof Warden || entity instanceof WitherBoss || entity instanceof EnderDragon);

                // A keybind component resolves to the player's current binding when it is
                // displayed on the client.
                Component keybind = Component.keybind(KeyBinding.KEY_USE_ITEM_POWER);

                if (!nearbyThreats.isEmpty()) {
                    // With true, the prompt goes to the action bar rather than chat. It repeats
                    // every second until marsBlessingActive becomes true.
                    if (!ModVariables.marsBlessingActive) {
                        player.displayClientMessage(Component.literal("§4Press \"").append(keybind).append("\" for Mar's Blessing"), true);
                        ModVariables.marsBlessing = true;
                    }

                    if (ModVariables.marsBlessingActive) {
                        // The 40-tick durations outlast the 20-tick scan interval, so the buffs
                        // stay unbroken while a boss remains. Night vision lasts 300 ticks and
                        // outlives the encounter.
                        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 40, 3, false, false));
                        player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 40, 4, false, false));
                        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 40, 4, false, false));
                        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION,40,  1, false, false));
                        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 40, 3, false, false));
                        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION,300,  3, false, false));
                    }

                }
                // Both flags are static, so any player's spear scan that finds no boss resets the
                // blessing for everyone.
                if (nearbyThreats.isEmpty()) {
                    ModVariables.marsBlessingActive = false;
                    ModVariables.marsBlessing = false;
                }
            }
        }
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> getAttributeModifiers(@NotNull EquipmentSlot slot, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
        // Only the main hand gets the reach entries. The builder copies the parent's damage and
        // speed modifiers first, then appends both reach entries. Other slots get the parent map
        // unchanged.
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(modifiers);
            builder.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(REACH_UUID, "Weapon reach modifier", reachModifier, AttributeModifier.Operation.ADDITION));
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ATTACK_RANGE_UUID, "Weapon attack range modifier", attackRangeModifier, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }

        return modifiers;
    }

    //Give Night Vision, Strength and Resistance while held
    @Override
    public void inventoryTick(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        if (!level.isClientSide){
            if (entity instanceof Player pPlayer) {
                // These buffs apply in either hand, unlike the main-hand-only boss scan above.
                // Night vision uses a fixed 300 ticks instead of buffDuration.
                if (level.getGameTime() % ModVariables.checkBuff == 0L) {
                    if (pPlayer.getItemInHand(InteractionHand.MAIN_HAND).is(ModItems.FRANKS_SPEAR.get()) || pPlayer.getItemInHand(InteractionHand.OFF_HAND).is(ModItems.FRANKS_SPEAR.get())) {
                        pPlayer.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION,300, 3,false,false));
                        pPlayer.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST,ModVariables.buffDuration, 2,false,false));
                        pPlayer.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, ModVariables.buffDuration, 1, false, false));
                    }
                }
            }
        }
        super.inventoryTick(stack, level, entity, slotId, isSelected);
    }

    @Override
    public void appendHoverText(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.translatable("tooltip.demicraft.franks_spear_line1"));
        pTooltipComponents.add(Component.translatable("tooltip.demicraft.franks_spear_line2"));

        super.appendHoverText(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

}
