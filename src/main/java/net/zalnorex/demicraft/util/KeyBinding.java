/*
 * Declares three in-game key mappings in one shared category, with default keys G, C and R. Each
 * string constant is the translation key that names a mapping or the category in the controls
 * list.
 */
package net.zalnorex.demicraft.util;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyBinding {
    public static final String KEY_CATEGORY_DEMICRAFT = "key.category.demicraft.demicraft";
    public static final String KEY_USE_GODLY_POWER = "key.demicraft.use_godly_power";
    public static final String KEY_CYCLE_POWERS = "key.demicraft.cycle_powers";
    public static final String KEY_USE_ITEM_POWER = "key.demicraft.use_item_power";

    /**
     * With IN_GAME as the conflict context, a clash is reported only against keys active in the
     * same context. InputConstants resolves the default key from the named keyboard key.
     */
    public static final KeyMapping USE_ITEM_POWER_KEY = new KeyMapping(KEY_USE_ITEM_POWER, KeyConflictContext.IN_GAME,
            InputConstants.m_84851_("key.keyboard.g"), KEY_CATEGORY_DEMICRAFT);
    public static final KeyMapping CYCLE_POWER_KEY = new KeyMapping(KEY_CYCLE_POWERS, KeyConflictContext.IN_GAME,
            InputConstants.m_84851_("key.keyboard.c"), KEY_CATEGORY_DEMICRAFT);
    public static final KeyMapping USE_GODLY_POWER_KEY = new KeyMapping(KEY_USE_GODLY_POWER, KeyConflictContext.IN_GAME,
            InputConstants.m_84851_("key.keyboard.r"), KEY_CATEGORY_DEMICRAFT);
}
