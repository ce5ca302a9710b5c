/*
 * Sword item with main-hand reach bonuses and three extra behaviors. A left click on an entity
 * while player.m_6047_() is true creates a LightningBolt at the target and calls m_41622_(100,
 * ...) on the main-hand stack. onInventoryTick scans a cube around the player for a Warden,
 * WitherBoss or EnderDragon and drives the static ModVariables.aresBlessing and aresBlessingActive
 * flags: it prompts while a boss is near and the blessing is inactive, applies six effects while
 * it is active, and clears both flags once no boss remains. m_6883_ adds periodic effects while
 * the item is in either hand.
 */
package net.zalnorex.demicraft.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.item.ModItems;
import net.zalnorex.demicraft.util.KeyBinding;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MaimerItem extends SwordItem {
    int tickCooldown;
    int secCooldown;

    /**
     * Same UUID strings as JasonsJavelinItem's reach modifiers.
     */
    private static final UUID REACH_UUID = UUID.fromString("13f412c3-42e5-4f32-ab23-1c323f4c6e98");
    private static final UUID ATTACK_RANGE_UUID = UUID.fromString("59b6c92a-7b06-44c2-9e8a-8c823b499120");

    /**
     * Added to block and entity reach for the main hand only; fixed per instance by the
     * constructor.
     */
    private final double reachModifier;
    private final double attackRangeModifier;

    /**
     * Tier, damage and speed pass to SwordItem unchanged; the two reach amounts are kept for
     * getAttributeModifiers.
     */
    public MaimerItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, double reachModifier, double attackRangeModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
        this.reachModifier = reachModifier;
        this.attackRangeModifier = attackRangeModifier;
    }
    @Override
    public boolean m_6832_(ItemStack pToRepair, ItemStack pRepair) {
        return super.m_6832_(pToRepair, pRepair);
    }
    /**
     * Acts only when player.m_9236_().f_46443_ is false, the main hand holds the Maimer and
     * player.m_6047_() is true; it always returns the inherited onLeftClickEntity result, so the
     * normal hit outcome is unchanged.
     */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        if (!player.m_9236_().f_46443_ && player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.MAIMER.get())) {
            if (player.m_6047_()) {
                // pos is a BlockPos, so the bolt sits at whole x and z with y raised by 0.5, e.g.
                // (10, 64.5, 3) for pos (10, 64, 3).
                BlockPos pos = entity.m_20183_();
                Level level = player.m_9236_();

                assert player != null;
                LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(level);
                lightningBolt.m_6034_(pos.m_123341_(), pos.m_123342_() + 0.5, pos.m_123343_());
                // The bolt is added to the level before the main-hand stack takes its charge of
                // 100; the callback passes the holder's m_7655_() hand to m_21190_.
                level.m_7967_(lightningBolt);
                // Damage the main hand item by 100
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(100, player, (playerUser) -> playerUser.m_21190_(playerUser.m_7655_()));
            }
        }
        return super.onLeftClickEntity(stack, player, entity);

    }
    /**
     * Calls the inherited onInventoryTick first, then does its work only on every 20th m_46467_()
     * value, when level.m_5776_() is false and the main hand holds the Maimer.
     */
    @Override
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex) {
        super.onInventoryTick(stack, level, player, slotIndex, selectedIndex);

        if (player != null && !level.m_5776_() && level.m_46467_() % 20 == 0 && player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.MAIMER.get())) {
            // Get the player's position
            BlockPos pos = player.m_20183_();

            // Define the detection radius
            double radius = 15.0;

            // Create the AABB around the player position with the given radius
            AABB boundingBox = new AABB(pos.m_123341_() - radius, pos.m_123342_() - radius, pos.m_123343_() - radius,
                    pos.m_123341_() + radius, pos.m_123342_() + radius, pos.m_123343_() + radius);

            // Check for nearby threatening bosses.
            List<Entity> nearbyThreats = level.m_6249_(player, boundingBox, entity ->
                    entity instanceof Warden || entity instanceof WitherBoss || entity instanceof EnderDragon);

            // The keybind component is built on every scan but used only in the prompt.
            Component keybind = Component.keybind(KeyBinding.KEY_USE_ITEM_POWER);


            // The box is a 30-block cube centered on pos: at pos (100, 64, -20) it spans x 85 to
            // 115, y 49 to 79 and z -35 to -5; m_6249_ receives the player as its entity argument
            // and a filter for the three boss types.
            if (!nearbyThreats.isEmpty()) {
                // While a boss is near and aresBlessingActive is false, each scan shows the prompt
                // with the bound key through m_5661_ and raises aresBlessing.
                if (!ModVariables.aresBlessingActive) {
                    player.m_5661_(Component.m_237113_("§4Press \"").append(keybind).append("\" for Ares's Blessing"), true);
                    ModVariables.aresBlessing = true;
                }
                // This is a separate if rather than an else, yet only one of the two blocks runs
                // per scan, since neither changes aresBlessingActive; five effects last 100 ticks
                // and the last one 300, all with ambient and visible false.
                if (ModVariables.aresBlessingActive) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 3, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 4, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 4, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 3, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 3, false, false));
                }
            }
            // With no boss in the box both flags reset, so a later sighting starts again from the
            // prompt.
            if (nearbyThreats.isEmpty()) {
                ModVariables.aresBlessingActive = false;
                ModVariables.aresBlessing = false;
            }
        }
    }
    /**
     * Independent of the boss logic: on each m_46467_() multiple of ModVariables.checkBuff, with
     * level.f_46443_ false, a Player holding the Maimer in either hand gets one 300-tick effect
     * and two lasting ModVariables.buffDuration, at amplifiers 3, 2 and 1.
     */
    @Override
    public void m_6883_(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        if (!level.f_46443_ && entity instanceof Player pPlayer) {
            // Handle general item effects when held in either hand
            if (level.m_46467_() % ModVariables.checkBuff == 0) {
                if (pPlayer.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.MAIMER.get()) || pPlayer.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModItems.MAIMER.get())) {
                    pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 3, false, false));
                    pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19600_, ModVariables.buffDuration, 2, false, false));
                    pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19606_, ModVariables.buffDuration, 1, false, false));

                }
            }
        }
        super.m_6883_(stack, level, entity, slotId, isSelected);
    }

    /**
     * Same scheme as the javelin: the inherited modifiers are copied into an immutable multimap,
     * and the two ADDITION reach modifiers are added only for MAINHAND; other slots get the
     * inherited map unchanged.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);

        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(modifiers);
            builder.put(ForgeMod.BLOCK_REACH.get(),
                    new AttributeModifier(REACH_UUID, "Weapon reach modifier",
                            reachModifier, AttributeModifier.Operation.ADDITION));
            builder.put(ForgeMod.ENTITY_REACH.get(),
                    new AttributeModifier(ATTACK_RANGE_UUID, "Weapon attack range modifier",
                            attackRangeModifier, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return modifiers;
    }

    /**
     * The two Maimer tooltip keys come before the inherited lines.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.maimer_line1"));
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.maimer_line2"));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);

    }
}
