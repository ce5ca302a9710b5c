/*
 * Item whose m_7203_ opens LetterFromCampGui through DistExecutor, which runs the supplied action
 * only on the CLIENT distribution, and only when level.m_5776_() is true; the inherited m_7203_
 * result is returned either way.
 */
package net.zalnorex.demicraft.item.custom;

import net.zalnorex.demicraft.gui.LetterFromCampGui;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class LetterFromCampItem extends Item {
    public LetterFromCampItem(Item.Properties pProperties) {
        super(pProperties);
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        if (level.m_5776_()) {
            // Set the Minecraft current screen to the LetterFromCampGui, on the client only
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> LetterFromCampGui::open);
        }
        return super.m_7203_(level, player, usedHand);
    }
}
