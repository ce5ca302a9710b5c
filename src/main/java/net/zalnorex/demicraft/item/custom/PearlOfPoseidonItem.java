/*
 * Item whose m_7203_, for a ServerPlayer when level.m_5776_() is false, moves the player to the
 * ServerLevel for ModVariables.pearlDimension unless they are already in it. After that branch, on
 * any level, it passes the using level's m_220360_() coordinates to the player's m_20324_, applies
 * a 140-tick effect at amplifier 10 and calls m_41622_(10000, ...) on the stack in usedHand.
 */
package net.zalnorex.demicraft.item.custom;

import net.zalnorex.demicraft.ModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PearlOfPoseidonItem extends Item {

    public PearlOfPoseidonItem(Item.Properties pProperties) {
        super(pProperties);
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player pPlayer, InteractionHand usedHand) {
        if (!level.m_5776_() && pPlayer instanceof ServerPlayer serverPlayer) {
            // Get the server instance
            MinecraftServer server = serverPlayer.m_20194_();

            if (server != null) {
                // Get the level of the pearl's target dimension
                ServerLevel overworldLevel = server.m_129880_(ModVariables.pearlDimension);

                // Skipped when the level lookup gives null or the player's m_46472_() already
                // matches the target key. The destination is the target's m_220360_() BlockPos
                // offset by 0.5, 1 and 0.5, e.g. (0, 70, 0) becomes (0.5, 71, 0.5), one block up
                // and centered; the player's m_146908_() and m_146909_() values carry over.
                if (overworldLevel != null && serverPlayer.m_9236_().m_46472_() != ModVariables.pearlDimension) {
                    // Get the target level's shared spawn point
                    BlockPos spawnPos = overworldLevel.m_220360_();

                    // Teleport the player to the target dimension at the spawn point
                    serverPlayer.m_8999_(overworldLevel, spawnPos.m_123341_() + 0.5, spawnPos.m_123342_() + 1, spawnPos.m_123343_() + 0.5, serverPlayer.m_146908_(), serverPlayer.m_146909_());
                }
            }
        }
        // These coordinates come from the level the item was used in, not the target level, and
        // are read whether or not the move happened.
        int x = level.m_220360_().m_123341_();
        int y = level.m_220360_().m_123342_();
        int z = level.m_220360_().m_123343_();

        pPlayer.m_20324_(x, y, z);
        pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 140, 10, true, false));
        pPlayer.m_21120_(usedHand).m_41622_(10000, pPlayer, (playerUser) -> playerUser.m_21190_(playerUser.m_7655_()));
        return super.m_7203_(level, pPlayer, usedHand);
    }
}
