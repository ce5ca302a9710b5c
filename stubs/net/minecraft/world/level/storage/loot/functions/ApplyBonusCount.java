// Stand-in for Minecraft's ApplyBonusCount: more drops with an enchantment (ore drops formula).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount {
    // addOreBonusCount
    public static JsonObject m_79915_(Enchantment enchantment) {
        return DataProvider.json("function", "minecraft:apply_bonus", "enchantment", enchantment.toString(), "formula", "minecraft:ore_drops");
    }
}
