/*
 * Checks that text the mod shows resolves through the language files rather than appearing as raw
 * translation keys: each item's tooltip lines, each creative tab's name, and each key mapping's
 * name and category. Problems go into one list that is asserted empty at the end, so a single run
 * reports every unresolved entry.
 */
package net.zalnorex.demicraft;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import host.Host;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.RegistryObject;
import net.zalnorex.demicraft.item.ModCreativeModTabs;
import net.zalnorex.demicraft.item.ModItems;
import org.junit.jupiter.api.Test;

class NamesTest {
    // A translation key that found no line in the lang file shows as itself: lower case, dotted, no spaces.
    private static boolean isKey(String shown) {
        // For example item.demicraft.ambrosia matches, while Ambrosia, any text with spaces and a
        // single word without a dot do not.
        return shown.matches("[a-z0-9_]+(\\.[a-z0-9_]+)+");
    }

    @Test
    void tooltipsTabsAndKeysReadAsText() {
        Host host = Host.start();
        host.join();
        List<String> unresolved = new ArrayList<>();
        int lines = 0;
        for (RegistryObject<Item> item : ModItems.ITEMS.getEntries()) {
            List<Component> tooltip = new ArrayList<>();
            // Asks each item's m_7373_ to append lines to tooltip, given a fresh stack, the client
            // level and TooltipFlag.NORMAL.
            item.get().m_7373_(new ItemStack(item.get()), host.clientLevel(), tooltip, TooltipFlag.NORMAL);
            for (Component line : tooltip) {
                lines++;
                if (isKey(line.getString())) unresolved.add(item.getId() + ": " + line.getString());
            }
        }
        // At least one line must exist, or the key check would pass with nothing checked.
        assertTrue(lines > 0, "no item added a tooltip line");
        for (RegistryObject<CreativeModeTab> tab : ModCreativeModTabs.CREATIVE_MODE_TABS.getEntries())
            if (isKey(tab.get().getDisplayName().getString()))
                unresolved.add("tab " + tab.getId() + ": " + tab.get().getDisplayName().getString());
        List<KeyMapping> keys = Host.keyMappings();
        // The host must know exactly three key mappings, the mod's own.
        assertEquals(3, keys.size());
        // Names and categories are checked by translating them: with no lang entry, the result
        // equals the key itself, which counts as unresolved even when it would not match isKey.
        for (KeyMapping key : keys)
            for (String name : List.of(key.getName(), key.getCategory()))
                if (Component.translatable(name).getString().equals(name)) unresolved.add("key " + name);
        // Comparing with an empty list puts every unresolved entry in the failure message.
        assertEquals(List.of(), unresolved);
    }
}
