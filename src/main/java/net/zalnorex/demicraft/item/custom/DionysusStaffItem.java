/*
 * Builds a sword-based staff item with two abilities. Used on the top face of a block, it raises a
 * wall of randomly chosen blocks above that block. While it is held, it keeps a set of effects
 * refreshed on its player. The use handler reads the wall size from the shared
 * ModVariables.dionysusItemArea, picks the wall's axis from player.m_6350_(), and passes each
 * position to placeWallBlock. A DIONYSUS_STAFF_COOLDOWN effect applied after building gates the
 * next use, and while it lasts the handler reports the remaining seconds instead of building.
 * getAttributeModifiers adds block and entity reach in the main hand, m_6883_ grants effects at
 * intervals set by ModVariables.checkBuff, and m_7373_ adds two tooltip lines.
 */
package net.zalnorex.demicraft.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.effects.ModEffects;
import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SwordItem supplies tier, attack damage and attack speed. This class adds two reach amounts, the
 * wall ability, the held-item effects and the tooltip lines, with no per-stack data of its own.
 */
public class DionysusStaffItem extends SwordItem {
    /**
     * Fixed identity for the block-reach modifier. Every call to getAttributeModifiers builds a
     * modifier with this same UUID, so the game sees one modifier rather than a new one each time.
     */
    private static final UUID REACH_UUID = UUID.fromString("13f412c3-42e5-4f32-ab23-1c323f4c6e98");
    /**
     * Separate fixed identity for the entity-reach modifier, so it never collides with the
     * block-reach one.
     */
    private static final UUID ATTACK_RANGE_UUID = UUID.fromString("59b6c92a-7b06-44c2-9e8a-8c823b499120");
    /**
     * Amount added to ForgeMod.BLOCK_REACH with the ADDITION operation, only while the staff is in
     * the main hand.
     */
    private final double reachModifier;
    private final double attackRangeModifier;
    /**
     * Scratch values written only on the cooldown-report path. They live on the item object, not
     * on a player, so each report overwrites the previous one whichever player caused it.
     */
    int tickCooldown;
    int secCooldown;

    /**
     * Tier, damage, speed and properties go straight to SwordItem. The two reach amounts are
     * stored for getAttributeModifiers, which reads them on each call.
     */
    public DionysusStaffItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, double attackRangeModifier, double reachModifier,  Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
        this.attackRangeModifier = attackRangeModifier;
        this.reachModifier = reachModifier;
    }

    /**
     * Handles use against a block. The two abilities' outcomes (cooldown report, wall or nothing)
     * all end in the same SUCCESS result.
     */
    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext context) {
        // Placement, cooldown and message all run only when the level's f_46443_ flag is false;
        // otherwise the method goes straight to the return.
        if(!context.m_43725_().f_46443_) {
            Player player = context.m_43723_();
            // The assert is checked only when assertions are enabled; without them, player is used
            // as returned.
            assert player != null;
            // A player who has the cooldown effect gets the remaining-time message and no wall.
            // When m_7500_() is true, the cooldown is ignored here and, further down, never
            // applied, so such a player can build on every use.
            if(player.m_21023_(ModEffects.DIONYSUS_STAFF_COOLDOWN.get()) && !player.m_7500_()) {
                if (player.m_21023_(ModEffects.DIONYSUS_STAFF_COOLDOWN.get())) {
                    // requireNonNull throws NullPointerException if m_21124_ gives null. The value
                    // read is treated as ticks, as the division by 20 below shows.
                    tickCooldown = Objects.requireNonNull(player.m_21124_(ModEffects.DIONYSUS_STAFF_COOLDOWN.get())).m_19557_();
                    // Integer division truncates: 95 ticks gives 4, and anything under 20 ticks
                    // shows as 0s.
                    secCooldown = tickCooldown / 20;
                    // The section-sign codes style the label, and §r resets styling before the
                    // number.
                    player.m_213846_(Component.m_237113_("§2Vine Wall Cooldown:§r " + secCooldown + "s remaining"));
                }
            } else {
                // Only a click on the UP face builds. Any other face places nothing, applies no
                // cooldown and still returns SUCCESS.
                if (context.m_43719_().equals(Direction.UP)) {
                    BlockPos blockClicked = context.m_8083_();
                    Level level = context.m_43725_();
                    assert context.m_43723_() != null;
                    // The clicked coordinates are unpacked once, so each wall position below is
                    // the clicked block plus a fixed offset.
                    int blockClickedX = blockClicked.m_123341_();
                    int blockClickedY = blockClicked.m_123342_();
                    int blockClickedZ = blockClicked.m_123343_();
                    // A new Random is created per use. Each position makes its own draw, so
                    // neighbouring blocks are chosen independently.
                    Random random = new Random();
                    // Size 1 gives three rows by three columns, nine positions, then a cooldown of
                    // 100. A dionysusItemArea value other than 1 or 2 places nothing and applies
                    // no cooldown.
                    if (ModVariables.dionysusItemArea == 1) {
                        // NORTH or SOUTH lays the wall along X at x-1, x and x+1; EAST or WEST
                        // lays it along Z. If m_6350_() gives neither pair, nothing is placed, but
                        // the cooldown below is still applied.
                        if(player.m_6350_().equals(Direction.NORTH) || player.m_6350_().equals(Direction.SOUTH)) {
                            // i starts at 1, so the clicked block itself is never touched. For a
                            // click at y = 64, the rows are 65, 66 and 67.
                            for (int i = 1; i < 4; i++) {
                                // nextInt(13) returns 0 to 12, one value per case, so each of the
                                // 13 states is equally likely and the default branch is not
                                // reached.
                                int randomBlock = random.nextInt(13);
                                BlockState block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                // Centre column of this row; the next two draws fill the columns
                                // on either side.
                                placeWallBlock(level, new BlockPos(blockClickedX, blockClickedY + i, blockClickedZ), block);

                                // Each position redraws from the same 13-way table rather than
                                // reusing the previous state, so a row can mix any of the
                                // candidates.
                                randomBlock = random.nextInt(13);
                                block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                // The wall extends exactly one block each way from the clicked X,
                                // so the clicked column sits in the middle.
                                placeWallBlock(level, new BlockPos(blockClickedX + 1, blockClickedY + i, blockClickedZ), block);

                                randomBlock = random.nextInt(13);
                                block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX - 1, blockClickedY + i, blockClickedZ), block);
                            }
                        }

                        // Same three rows, but the columns vary in Z at z, z+1 and z-1, with X
                        // fixed at the clicked block.
                        if(player.m_6350_().equals(Direction.EAST) || player.m_6350_().equals(Direction.WEST)) {
                            for (int i = 1; i < 4; i++) {
                                int randomBlock = random.nextInt(13);
                                BlockState block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX, blockClickedY + i, blockClickedZ), block);
                                randomBlock = random.nextInt(13);
                                block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX, blockClickedY + i, blockClickedZ + 1), block);

                                randomBlock = random.nextInt(13);
                                block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX, blockClickedY + i, blockClickedZ - 1), block);
                            }
                        }
                        // The cooldown is set even when every position was already occupied and
                        // nothing was placed.
                        if(!player.m_7500_()) {
                            player.m_7292_(new MobEffectInstance(ModEffects.DIONYSUS_STAFF_COOLDOWN.get(), 100, 0, false, false));
                        }
                    } else if (ModVariables.dionysusItemArea == 2) {
                        // The axis choice matches size 1. Along X, each row's columns are drawn in
                        // the order x, x+1, x-1, x+2, x-2.
                        if(player.m_6350_().equals(Direction.NORTH) || player.m_6350_().equals(Direction.SOUTH)) {
                            for (int i = 1; i < 6; i++) {
                                int randomBlock = random.nextInt(13);
                                BlockState block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                // Centre column first, as in size 1; the four draws after it
                                // spread outward one and then two blocks.
                                placeWallBlock(level, new BlockPos(blockClickedX, blockClickedY + i, blockClickedZ), block);

                                randomBlock = random.nextInt(13);
                                block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX + 1, blockClickedY + i, blockClickedZ), block);

                                randomBlock = random.nextInt(13);
                                block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX - 1, blockClickedY + i, blockClickedZ), block);

                                randomBlock = random.nextInt(13);
                                block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX + 2, blockClickedY + i, blockClickedZ), block);

                                randomBlock = random.nextInt(13);
                                block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX - 2, blockClickedY + i, blockClickedZ), block);
                            }
                        }

                        // Along Z, each of the five rows draws its columns in the order z, z+1,
                        // z-1, z+2, z-2.
                        if(player.m_6350_().equals(Direction.EAST) || player.m_6350_().equals(Direction.WEST)) {
                            for (int i = 1; i < 6; i++) {
                                int randomBlock = random.nextInt(13);
                                BlockState block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX, blockClickedY + i, blockClickedZ), block);
                                randomBlock = random.nextInt(13);
                                block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX, blockClickedY + i, blockClickedZ + 1), block);

                                randomBlock = random.nextInt(13);
                                block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX, blockClickedY + i, blockClickedZ - 1), block);

                                randomBlock = random.nextInt(13);
                                block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX, blockClickedY + i, blockClickedZ + 2), block);

                                randomBlock = random.nextInt(13);
                                block = switch (randomBlock) {
                                    case 0 -> Blocks.f_50493_.m_49966_();
                                    case 1 -> Blocks.f_152549_.m_49966_();
                                    case 2 -> Blocks.f_50051_.m_49966_();
                                    case 3 -> Blocks.f_271115_.m_49966_();
                                    case 4 -> Blocks.f_50054_.m_49966_();
                                    case 5 -> Blocks.f_50052_.m_49966_();
                                    case 6 -> Blocks.f_152470_.m_49966_();
                                    case 7 -> Blocks.f_50053_.m_49966_();
                                    case 8 -> Blocks.f_152471_.m_49966_();
                                    case 9 -> Blocks.f_50050_.m_49966_();
                                    case 10 -> Blocks.f_50055_.m_49966_();
                                    case 11 -> Blocks.f_220838_.m_49966_();
                                    case 12 -> Blocks.f_50133_.m_49966_();
                                    default -> null;
                                };
                                placeWallBlock(level, new BlockPos(blockClickedX, blockClickedY + i,  blockClickedZ - 2), block);
                            }
                        }
                        // Applied after both axis checks, under the same m_7500_() rule as size 1.
                        if(!player.m_7500_()) {
                            player.m_7292_(new MobEffectInstance(ModEffects.DIONYSUS_STAFF_COOLDOWN.get(), 300, 0, false, false));
                        }
                    }
                }
            }
        }
        // SUCCESS is returned on every path: flag set, cooldown report, wrong face, unknown size
        // or a finished wall.
        return InteractionResult.SUCCESS;
    }

    // The wall grows where nothing stands yet: blocks already there, and what they hold, are kept
    public static void placeWallBlock(Level level, BlockPos pos, BlockState block) {
        // Occupied positions are skipped one by one, so a wall built against terrain can come out
        // partial, and the cooldown is charged all the same.
        if (level.isEmptyBlock(pos)) {
            // Flag 3 asks for both a neighbour update and a send to clients, so the new block
            // shows up and nearby blocks react.
            level.setBlock(pos, block, 3);
        }
    }

    /**
     * Adds reach only for MAINHAND; any other slot gets the superclass map unchanged. A staff in
     * the off hand therefore still triggers the held effects in m_6883_ but gives no extra reach.
     */
    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // The superclass map carries the sword's damage and speed modifiers, which must be kept in
        // the returned map.
        Multimap<Attribute, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);

        if (slot == EquipmentSlot.MAINHAND) {
            // The builder forms a new immutable map holding the inherited entries plus two more,
            // instead of changing the map the superclass returned.
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(modifiers);
            // reachModifier is added to the attribute's base. With reachModifier at 2.0, block
            // reach grows by 2.0 while the staff is in the main hand.
            builder.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(REACH_UUID, "Weapon reach modifier",
                    reachModifier, AttributeModifier.Operation.ADDITION));
            // attackRangeModifier goes under its own UUID, so block reach and entity reach stay
            // separate amounts that can differ.
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ATTACK_RANGE_UUID, "Weapon attack range modifier",
                    attackRangeModifier, AttributeModifier.Operation.ADDITION));

            return builder.build();
        }

        return modifiers;
    }

    /**
     * Receives the stack, level, holding entity, slot and selection flag. It grants the staff's
     * effects to a player at intervals, then always hands over to SwordItem.
     */
    @Override
    public void m_6883_(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        // Effects are granted only when the level's f_46443_ is false and the entity is a player;
        // other entities go straight to the superclass call.
        if(!level.f_46443_ && entity instanceof Player player) {
            // The modulo limits grants to one in every checkBuff values of m_46467_(): with
            // checkBuff 20, it fires at 0, 20, 40 and so on. The hand test looks at both hands,
            // not slotId or isSelected, so a staff in either hand meets it whichever stack this
            // call is for.
            if((level.m_46467_() % ModVariables.checkBuff == 0) && (player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.DIONYSUS_STAFF.get()) || player.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModItems.DIONYSUS_STAFF.get()))) {
                // Four effects last ModVariables.buffDuration, with amplifiers 0, 2, 1 and 0; an
                // amplifier of 2 is the effect's third level.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, ModVariables.buffDuration, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, ModVariables.buffDuration, 2, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, ModVariables.buffDuration, 1, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, ModVariables.buffDuration, 0, false, false));
                // The fifth effect uses a fixed duration of 300 instead of buffDuration, so
                // changing buffDuration leaves it alone.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false));
            }
        }
        // Runs on every call, whether or not effects were granted, so SwordItem's own handling is
        // kept.
        super.m_6883_(stack, level, entity, slotId, isSelected);
    }

    /**
     * The two staff lines are added first, so they appear ahead of anything the superclass
     * appends. Each is built by Component.m_237115_ from its key string.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.dionysus_staff_line1"));
        pTooltipComponents.add(Component.m_237115_("tooltip.demicraft.dionysus_staff_line2"));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
