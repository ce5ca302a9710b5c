/*
 * Declares the mod's items as RegistryObjects in one DeferredRegister, each with a supplier that
 * builds the item only when the register fires after register(eventBus) is called. Weapons pass a
 * Tiers value plus an int damage and a float speed modifier to SwordItem or to the custom item
 * classes. Materials are bare Item instances, the two foods take their FoodProperties from
 * ModFoods, and the helmet takes its material from ModArmorMaterials. Other code reaches the built
 * items through get on these fields, as ModCreativeModTabs and ModArmorMaterials do.
 */
package net.zalnorex.demicraft.item;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.entity.ModEntities;
import net.zalnorex.demicraft.item.custom.BackbiterItem;
import net.zalnorex.demicraft.item.custom.DionysusStaffItem;
import net.zalnorex.demicraft.item.custom.FranksSpearItem;
import net.zalnorex.demicraft.item.custom.HadesHelmOfDarknessItem;
import net.zalnorex.demicraft.item.custom.JasonsCoinItem;
import net.zalnorex.demicraft.item.custom.JasonsJavelinItem;
import net.zalnorex.demicraft.item.custom.JasonsSwordItem;
import net.zalnorex.demicraft.item.custom.LetterFromCampItem;
import net.zalnorex.demicraft.item.custom.MaimerItem;
import net.zalnorex.demicraft.item.custom.PearlOfPoseidonItem;
import net.zalnorex.demicraft.item.custom.PoseidonsTridentItem;
import net.zalnorex.demicraft.item.custom.RiptideItem;
import net.zalnorex.demicraft.item.custom.RiptidePenItem;
import net.zalnorex.demicraft.item.custom.ThaliasSpearItem;
import net.zalnorex.demicraft.item.custom.ZeussMasterboltItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Keyed to the mod id, so each name string below becomes the item's path in the mod's
     * namespace. Names must be unique within this register, because a repeated name is rejected.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, DemiCraft.MOD_ID);

    public static final RegistryObject<Item> RIPTIDE = ITEMS.register("riptide",
            () -> new RiptideItem(Tiers.DIAMOND, 6, 0.5f, new Item.Properties()));

    public static final RegistryObject<Item> RIPTIDE_PEN = ITEMS.register("riptide_pen",
            () -> new RiptidePenItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> BACKBITER = ITEMS.register("backbiter",
            () -> new BackbiterItem(Tiers.DIAMOND, 8, -1f, new Item.Properties()));

    public static final RegistryObject<Item> FRANKS_SPEAR = ITEMS.register("franks_spear",
            () -> new FranksSpearItem(Tiers.DIAMOND, 10, -0.5f, 2, 2, new Item.Properties().m_41503_(5000)));

    public static final RegistryObject<Item> THALIAS_SPEAR = ITEMS.register("thalias_spear",
            () -> new ThaliasSpearItem(Tiers.DIAMOND, 7, 1f, 3, 3, new Item.Properties().m_41503_(10000)));

    public static final RegistryObject<Item> MAIMER = ITEMS.register("maimer",
            () -> new MaimerItem(Tiers.DIAMOND, 5, 1f, 4, 4, new Item.Properties().m_41503_(3000)));

    public static final RegistryObject<Item> JASONS_COIN = ITEMS.register("jasons_coin",
            () -> new JasonsCoinItem(new Item.Properties().m_41503_(5000)));

    public static final RegistryObject<Item> JASONS_SWORD = ITEMS.register("jasons_sword",
            () -> new JasonsSwordItem(Tiers.NETHERITE, 10, 1f, new Item.Properties().m_41503_(
                    5000)));

    public static final RegistryObject<Item> JASONS_JAVELIN = ITEMS.register("jasons_javelin",
            () -> new JasonsJavelinItem(Tiers.NETHERITE, 15, -0.5f, 3, 3, new Item.Properties().m_41503_(5000)));

    public static final RegistryObject<Item> POSEIDONS_TRIDENT = ITEMS.register("poseidons_trident",
            () -> new PoseidonsTridentItem(Tiers.NETHERITE, 16, 0f, 3, 3, new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> ZEUSS_MASTERBOLT = ITEMS.register("zeuss_masterbolt",
            () -> new ZeussMasterboltItem(new Item.Properties().m_41487_(1)));

    /**
     * The material and type passed here select slot 0 of the STYGIAN_IRON arrays in
     * ModArmorMaterials, which gives protection 10 and a durability figure of 11 × 300.
     */
    public static final RegistryObject<Item> HADES_HELM_OF_DARKNESS = ITEMS.register("hades_helm_of_darkness",
            () -> new HadesHelmOfDarknessItem(ModArmorMaterials.STYGIAN_IRON, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(1000000000).m_41486_()));

    public static final RegistryObject<Item> DIONYSUS_STAFF = ITEMS.register("dionysus_staff",
            () -> new DionysusStaffItem(Tiers.NETHERITE, 12, 1f, 3, 3, new Item.Properties().m_41487_(1)));

    /**
     * SwordItem adds the int to the tier's attack damage bonus and uses the float as the attack
     * speed modifier. With DIAMOND's bonus of 3, this sword gets 1 + 3 = 4 extra damage and a
     * speed modifier of 0.5, while the NETHERITE sword below gets 1 + 4 = 5.
     */
    public static final RegistryObject<Item> CELESTIAL_BRONZE_SWORD = ITEMS.register("celestial_bronze_sword",
            () -> new SwordItem(Tiers.DIAMOND, 1, 0.5f, new Item.Properties()));

    public static final RegistryObject<Item> STYGIAN_IRON_SWORD = ITEMS.register("stygian_iron_sword",
            () -> new SwordItem(Tiers.NETHERITE, 1, 1f, new Item.Properties()));

    public static final RegistryObject<Item> RAW_CELESTIAL_BRONZE = ITEMS.register("raw_celestial_bronze",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> CELESTIAL_BRONZE_INGOT = ITEMS.register("celestial_bronze_ingot",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> STYGIAN_IRON_INGOT = ITEMS.register("stygian_iron_ingot",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> RAW_STYGIAN_IRON = ITEMS.register("raw_stygian_iron",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> PEARL_OF_POSEIDON = ITEMS.register("pearl_of_poseidon",
            () -> new PearlOfPoseidonItem(new Item.Properties().m_41487_(4).m_41503_(1)));

    public static final RegistryObject<Item> LETTER_FROM_CAMP = ITEMS.register("letter_from_camp",
            () -> new LetterFromCampItem(new Item.Properties().m_41487_(1)));

    /**
     * Both foods reuse a single static FoodProperties from ModFoods, built once when that class
     * loads.
     */
    public static final RegistryObject<Item> AMBROSIA = ITEMS.register("ambrosia",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.AMBROSIA)));

    public static final RegistryObject<Item> NECTAR = ITEMS.register("nectar",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.NECTAR)));

    /**
     * The entity type is passed as the RegistryObject itself rather than its value, so
     * ForgeSpawnEggItem can look it up after entities are registered. The two ints are the egg's
     * background and highlight colours as RGB values.
     */
    public static final RegistryObject<Item> FRANKS_ZOMBIE_SPAWN_EGG = ITEMS.register("franks_zombie_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.FRANKS_ZOMBIE,0x008060,0xFF9933, new Item.Properties()));

    /**
     * Hands ITEMS to the given bus so the suppliers above run during registration. Until then each
     * RegistryObject here holds no item, and calling get on it fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
