// Stand-in for Minecraft's SoundEvents: the vanilla sounds DemiCraft names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11664_ = of("block.anvil.break");
    public static final SoundEvent f_11679_ = of("item.armor.equip_netherite");
    public static final SoundEvent f_11711_ = of("block.chain.place");
    public static final SoundEvent f_12598_ = of("entity.zombie.ambient");
    public static final SoundEvent f_12603_ = of("entity.zombie.death");
    public static final SoundEvent f_12608_ = of("entity.zombie.hurt");

    private static SoundEvent of(String name) {
        return SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", name));
    }
}
