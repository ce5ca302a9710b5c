/*
 * Registers four creative-mode tabs through one DeferredRegister, and builds each with the same
 * chain: a supplier that makes the icon stack from a mod item, a Component from a "creativetab.*"
 * key, and a lambda that pushes the tab's entries into pOutput before m_257652_ finishes the
 * builder. Nothing is built when the class loads. Each register supplier runs only once register
 * has attached the DeferredRegister and the registry fills. The entry lambdas call get on ModItems
 * and ModBlocks objects, so those RegistryObjects must already hold their values whenever the
 * lambdas run.
 */
package net.zalnorex.demicraft.item;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {
    /**
     * Tied to the mod id, so every tab below is registered in the mod's namespace under the given
     * path, such as godly_items.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create
            (Registries.f_279569_, DemiCraft.MOD_ID);

    /**
     * The icon is wrapped in its own supplier, so the RIPTIDE ItemStack is created only when that
     * supplier is called, not when the tab object is built.
     */
    public static final RegistryObject<CreativeModeTab> GODLY_ITEMS = CREATIVE_MODE_TABS.register(
            "godly_items", () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.RIPTIDE.get()))
                    .m_257941_(Component.m_237115_("creativetab.godly_items"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Entries go to pOutput one call each, in the order listed here. The
                        // pParameters argument is never read, so the list comes out the same every
                        // time the lambda runs.
                        pOutput.m_246326_(ModItems.LETTER_FROM_CAMP.get());
                        pOutput.m_246326_(ModItems.RIPTIDE_PEN.get());
                        pOutput.m_246326_(ModItems.JASONS_COIN.get());
                        pOutput.m_246326_(ModItems.RIPTIDE.get());
                        pOutput.m_246326_(ModItems.BACKBITER.get());
                        pOutput.m_246326_(ModItems.JASONS_SWORD.get());
                        pOutput.m_246326_(ModItems.JASONS_JAVELIN.get());
                        pOutput.m_246326_(ModItems.THALIAS_SPEAR.get());
                        pOutput.m_246326_(ModItems.FRANKS_SPEAR.get());
                        pOutput.m_246326_(ModItems.MAIMER.get());
                        pOutput.m_246326_(ModItems.POSEIDONS_TRIDENT.get());
                        pOutput.m_246326_(ModItems.ZEUSS_MASTERBOLT.get());
                        pOutput.m_246326_(ModItems.HADES_HELM_OF_DARKNESS.get());
                        pOutput.m_246326_(ModItems.DIONYSUS_STAFF.get());
                    }).m_257652_());

    public static final RegistryObject<CreativeModeTab> ORE_AND_MATERIALS = CREATIVE_MODE_TABS.register(
            "ore_and_materials", () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.CELESTIAL_BRONZE_INGOT.get()))
                    .m_257941_(Component.m_237115_("creativetab.ore_and_materials"))
                    .m_257501_((pParameters, pOutput) -> {
                        // This tab mixes items and blocks: the raw and ingot items come first,
                        // then ModBlocks entries are handed straight to the same call, in
                        // celestial bronze and stygian iron pairs.
                        pOutput.m_246326_(ModItems.RAW_CELESTIAL_BRONZE.get());
                        pOutput.m_246326_(ModItems.RAW_STYGIAN_IRON.get());
                        pOutput.m_246326_(ModItems.CELESTIAL_BRONZE_INGOT.get());
                        pOutput.m_246326_(ModItems.STYGIAN_IRON_INGOT.get());
                        pOutput.m_246326_(ModBlocks.CELESTIAL_BRONZE_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.STYGIAN_IRON_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.CELESTIAL_BRONZE_ORE.get());
                        pOutput.m_246326_(ModBlocks.STYGIAN_IRON_ORE.get());
                        pOutput.m_246326_(ModBlocks.DEEPSLATE_CELESTIAL_BRONZE_ORE.get());
                        pOutput.m_246326_(ModBlocks.DEEPSLATE_STYGIAN_IRON_ORE.get());
                        pOutput.m_246326_(ModBlocks.NETHER_CELESTIAL_BRONZE_ORE.get());
                        pOutput.m_246326_(ModBlocks.NETHER_STYGIAN_IRON_ORE.get());
                        pOutput.m_246326_(ModBlocks.CELESTIAL_BRONZE_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.STYGIAN_IRON_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.CELESTIAL_BRONZE_SLAB.get());
                        pOutput.m_246326_(ModBlocks.STYGIAN_IRON_SLAB.get());
                        pOutput.m_246326_(ModBlocks.CELESTIAL_BRONZE_BUTTON.get());
                        pOutput.m_246326_(ModBlocks.STYGIAN_IRON_BUTTON.get());
                        pOutput.m_246326_(ModBlocks.CELESTIAL_BRONZE_PRESSURE_PLATE.get());
                        pOutput.m_246326_(ModBlocks.STYGIAN_IRON_PRESSURE_PLATE.get());
                        pOutput.m_246326_(ModBlocks.CELESTIAL_BRONZE_FENCE.get());
                        pOutput.m_246326_(ModBlocks.STYGIAN_IRON_FENCE.get());
                        pOutput.m_246326_(ModBlocks.CELESTIAL_BRONZE_FENCE_GATE.get());
                        pOutput.m_246326_(ModBlocks.STYGIAN_IRON_FENCE_GATE.get());
                        pOutput.m_246326_(ModBlocks.CELESTIAL_BRONZE_WALL.get());
                        pOutput.m_246326_(ModBlocks.STYGIAN_IRON_WALL.get());
                    }).m_257652_());

    /**
     * Registered with the path "misc", and AMBROSIA serves as both its icon and its first entry.
     */
    public static final RegistryObject<CreativeModeTab> MISC = CREATIVE_MODE_TABS.register(
            "misc", () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.AMBROSIA.get()))
                    .m_257941_(Component.m_237115_("creativetab.misc"))
                    .m_257501_((pParameters, pOutput) -> {
                        pOutput.m_246326_(ModItems.AMBROSIA.get());
                        pOutput.m_246326_(ModItems.NECTAR.get());
                        pOutput.m_246326_(ModItems.PEARL_OF_POSEIDON.get());
                        // The spawn egg is the only entry here whose item is a ForgeSpawnEggItem,
                        // which ties this tab to ModEntities.FRANKS_ZOMBIE through ModItems.
                        pOutput.m_246326_(ModItems.FRANKS_ZOMBIE_SPAWN_EGG.get());
                    }).m_257652_());

    /**
     * Besides the two SwordItem swords from ModItems, this tab lists BOMB_BLOCK from ModBlocks.
     */
    public static final RegistryObject<CreativeModeTab> DEMICRAFT_COMBAT = CREATIVE_MODE_TABS.register(
            "demicraft_combat", () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.STYGIAN_IRON_SWORD.get()))
                    .m_257941_(Component.m_237115_("creativetab.demicraft_combat"))
                    .m_257501_((pParameters, pOutput) -> {
                        pOutput.m_246326_(ModItems.CELESTIAL_BRONZE_SWORD.get());
                        pOutput.m_246326_(ModItems.STYGIAN_IRON_SWORD.get());
                        pOutput.m_246326_(ModBlocks.BOMB_BLOCK.get());
                    }).m_257652_());

    /**
     * Attaching the DeferredRegister to the given bus is what makes the four register suppliers
     * run. If this is never called, the RegistryObject fields stay empty and calling get on them
     * fails.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
