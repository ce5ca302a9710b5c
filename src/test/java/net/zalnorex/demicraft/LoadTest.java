/*
 * Checks that the mod loads and that its content is in place once a host starts and a player
 * joins: registrations, creative tabs, key mappings and Franks zombie. One generic helper checks a
 * DeferredRegister against the matching Forge registry; another rebuilds a tab's expected item ids
 * from a space-separated string and compares them, in order, with what the tab shows.
 */
package net.zalnorex.demicraft;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import host.Host;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.zalnorex.demicraft.block.ModBlocks;
import net.zalnorex.demicraft.effects.ModEffects;
import net.zalnorex.demicraft.entity.ModEntities;
import net.zalnorex.demicraft.entity.custom.FranksZombieEntity;
import net.zalnorex.demicraft.item.ModCreativeModTabs;
import net.zalnorex.demicraft.item.ModItems;
import net.zalnorex.demicraft.util.KeyBinding;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoadTest {
    private Host host;

    @BeforeEach
    void fresh() {
        host = Host.start();
        host.join();
    }

    /**
     * Fails on an empty register, then for each entry requires the demicraft namespace and that
     * the registry maps the entry's object back to the same id; the id is the failure message, so
     * a failing entry is named.
     */
    private static <T> void assertRegistered(DeferredRegister<T> register, IForgeRegistry<T> registry) {
        assertFalse(register.getEntries().isEmpty());
        for (RegistryObject<T> entry : register.getEntries()) {
            assertEquals("demicraft", entry.getId().getNamespace(), entry.getId().toString());
            assertEquals(entry.getId(), registry.getKey(entry.get()), entry.getId().toString());
        }
    }

    @Test
    void modLoadsAndRegistersEverythingUnderDemicraftIds() {
        assertInstanceOf(DemiCraft.class, Host.mods().get("demicraft"));
        assertRegistered(ModItems.ITEMS, ForgeRegistries.ITEMS);
        assertRegistered(ModBlocks.BLOCKS, ForgeRegistries.BLOCKS);
        assertRegistered(ModEffects.EFFECTS, ForgeRegistries.MOB_EFFECTS);
        assertRegistered(ModEntities.ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES);
        assertRegistered(ModCreativeModTabs.CREATIVE_MODE_TABS, ForgeRegistries.CREATIVE_MODE_TABS);
        // Exactly four creative tabs are registered.
        assertEquals(4, ModCreativeModTabs.CREATIVE_MODE_TABS.getEntries().size());
        // Each block needs a BlockItem under the same id whose block is that very instance; the
        // pattern match also fails when the id has no item or a non-block item.
        for (var block : ModBlocks.BLOCKS.getEntries()) {
            var item = ForgeRegistries.ITEMS.getValue(block.getId());
            assertTrue(item instanceof BlockItem b && b.getBlock() == block.get(), block.getId().toString());
        }
        // All three mod key mappings must be registered with the host, each named under
        // key.demicraft.
        var keys = List.of(KeyBinding.USE_GODLY_POWER_KEY, KeyBinding.CYCLE_POWER_KEY, KeyBinding.USE_ITEM_POWER_KEY);
        assertTrue(Host.keyMappings().containsAll(keys));
        for (var key : keys) assertTrue(key.getName().startsWith("key.demicraft."), key.getName());
    }

    /**
     * Items is a space-separated list of paths, each given the demicraft: prefix, so "ambrosia
     * nectar" becomes demicraft:ambrosia, demicraft:nectar; the list is compared in order, so a
     * missing, extra or reordered item fails with the tab name as message.
     */
    private static void assertTab(String tab, String items) {
        CreativeModeTab registered = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("demicraft", tab));
        assertNotNull(registered, tab);
        List<String> shown = registered.getDisplayItems().stream()
                .map(s -> ForgeRegistries.ITEMS.getKey(s.getItem()).toString()).toList();
        assertEquals(Arrays.stream(items.split(" ")).map(i -> "demicraft:" + i).toList(), shown, tab);
    }

    @Test
    void creativeTabsListTheirItemsInOrder() {
        // Order matters here, so adding an item to a tab means inserting its path at the matching
        // position in these strings.
        assertTab("godly_items", "letter_from_camp riptide_pen jasons_coin riptide backbiter jasons_sword "
                + "jasons_javelin thalias_spear franks_spear maimer poseidons_trident zeuss_masterbolt "
                + "hades_helm_of_darkness dionysus_staff");
        assertTab("ore_and_materials", "raw_celestial_bronze raw_stygian_iron celestial_bronze_ingot "
                + "stygian_iron_ingot celestial_bronze_block stygian_iron_block celestial_bronze_ore stygian_iron_ore "
                + "deepslate_celestial_bronze_ore deepslate_stygian_iron_ore nether_celestial_bronze_ore "
                + "nether_stygian_iron_ore celestial_bronze_stairs stygian_iron_stairs celestial_bronze_slab "
                + "stygian_iron_slab celestial_bronze_button stygian_iron_button celestial_bronze_pressure_plate "
                + "stygian_iron_pressure_plate celestial_bronze_fence stygian_iron_fence celestial_bronze_fence_gate "
                + "stygian_iron_fence_gate celestial_bronze_wall stygian_iron_wall");
        assertTab("misc", "ambrosia nectar pearl_of_poseidon franks_zombie_spawn_egg");
        assertTab("demicraft_combat", "celestial_bronze_sword stygian_iron_sword bomb_block");
    }

    @Test
    void franksZombieHasItsAttributesAndRenderer() {
        // Creates one zombie in the overworld and reads the attribute supplier held for its type;
        // each value below is that type's base value.
        FranksZombieEntity zombie = ModEntities.FRANKS_ZOMBIE.get().create(host.overworld());
        assertNotNull(zombie);
        AttributeSupplier attributes = Host.attributes(zombie.getType());
        assertNotNull(attributes);
        assertEquals(30.0, attributes.getValue(Attributes.MAX_HEALTH));
        assertEquals(10.0, attributes.getValue(Attributes.ATTACK_DAMAGE));
        assertEquals(0.30, attributes.getValue(Attributes.MOVEMENT_SPEED));
        assertEquals(0.75, attributes.getValue(Attributes.ATTACK_SPEED));
        assertEquals(2.0, attributes.getValue(Attributes.ARMOR_TOUGHNESS));
        assertEquals(15.0, attributes.getValue(Attributes.FOLLOW_RANGE));
        assertEquals(0.4, attributes.getValue(Attributes.ATTACK_KNOCKBACK));
        // The renderer registered for the entity type must give the franks_zombie texture for this
        // zombie.
        var renderer = Host.renderer(ModEntities.FRANKS_ZOMBIE.get());
        assertNotNull(renderer);
        assertEquals("demicraft:textures/entity/franks_zombie.png", renderer.m_5478_(zombie).toString());
    }
}
