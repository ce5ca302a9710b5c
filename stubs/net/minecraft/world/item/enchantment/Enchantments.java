// Stand-in for Minecraft's Enchantments: the vanilla enchantments DemiCraft names.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44987_ = new Enchantment("minecraft:fortune");
}
