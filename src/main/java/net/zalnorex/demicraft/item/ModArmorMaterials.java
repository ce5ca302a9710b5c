/*
 * Defines armor materials as enum constants, currently only STYGIAN_IRON, each holding the values
 * that its overridden ArmorMaterial methods return. Per-piece numbers are looked up by the
 * ArmorItem.Type ordinal, so BASE_DURABILITY and every protection array must list their entries in
 * that same slot order.
 */
package net.zalnorex.demicraft.item;

import java.util.function.Supplier;

import net.zalnorex.demicraft.DemiCraft;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {

    /**
     * Protection is 10 in slot 0 (the helmet) and 0 for the other three pieces. The repair
     * ingredient sits behind a supplier, so the ingot's RegistryObject is resolved only when it is
     * asked for, not while the enum constants are created.
     */
    STYGIAN_IRON("stygian_iron", 300, new int[] {10, 0, 0, 0}, 25,
            SoundEvents.f_11679_, 10f, 10f, () -> Ingredient.m_43929_(ModItems.STYGIAN_IRON_INGOT.get()));

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> ingredient;

    /**
     * Indexed by ArmorItem.Type ordinal, and a piece's durability is this entry times the
     * material's multiplier, so the STYGIAN_IRON helmet gets 11 × 300 = 3300.
     */
    private static final int[] BASE_DURABILITY = new int[] {11, 16, 15, 13};

    private ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts,
                              int enchntmentValue, SoundEvent equipSound, float toughness, float knockBackResistance,
                              Supplier<Ingredient> ingredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchntmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockBackResistance;
        this.ingredient = ingredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type pType) {
        return BASE_DURABILITY[pType.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type pType) {
        return this.protectionAmounts[pType.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        return this.ingredient.get();
    }

    @Override
    public String m_6082_() {
        // Prefixes the stored name with the mod id and a colon, which gives a namespaced
        // identifier.
        return DemiCraft.MOD_ID + ":" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
