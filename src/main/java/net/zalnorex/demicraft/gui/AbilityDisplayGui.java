/*
 * Draws the name of the selected ability at the lower right of the client HUD. After the hotbar
 * overlay renders, it picks a character block by two conditions: the player has that character's
 * effect, and ModVariables.currentHud holds that block's number. ModVariables.screen then picks
 * which line of that block is shown. These ModVariables fields are shared state written elsewhere;
 * LetterFromCampGui, for example, sets currentHud and resets screen to 1. Every line is
 * right-aligned 20 pixels from the screen edge and 80 pixels above the bottom.
 */
package net.zalnorex.demicraft.gui;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.effects.ModEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge bus for the client side only, because it uses Minecraft and GUI classes
 * that belong to the client.
 */
@Mod.EventBusSubscriber(modid = DemiCraft.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class AbilityDisplayGui {

    @SubscribeEvent
    public static void abilityHud(RenderGuiOverlayEvent.Post event) {
        Minecraft minecraft = Minecraft.m_91087_();

        // Post fires once for each overlay, so matching the HOTBAR id makes the text draw once per
        // render pass, after the hotbar.
        if (event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) {

            // Every m_21023_ check below goes through f_91074_, so the handler stops early when it
            // is null.
            if (minecraft.f_91074_ == null) return;

            GuiGraphics guiGraphics = event.getGuiGraphics();
            int screenWidth = event.getWindow().m_85445_();
            int screenHeight = event.getWindow().m_85446_();
            // Shared baseline 80 pixels up from the bottom; for example, a 240-high window puts
            // the text at y = 160.
            int y = screenHeight - 80;

            // ZEUS ABILITY TEXT
            if (minecraft.f_91074_.m_21023_(ModEffects.ZEUS.get()) && ModVariables.currentHud == 1) {
                // currentHud 1 is the Zeus slot. Screen 1 shows Thunderstorm and screen 2 the
                // slow-fall toggle; any other screen value draws nothing.
                if (ModVariables.screen == 1) {
                    String text = "§6Thunderstorm";
                    int zeusTextWidth = minecraft.f_91062_.m_92895_(text);
                    // Right-aligns the text with a 20-pixel margin: a 320-wide window and 60-pixel
                    // text give x = 320 - 60 - 20 = 240.
                    int zeusX = screenWidth - zeusTextWidth - 20;
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, zeusX, y, 0xFFFFFF, true);
                } else if (ModVariables.screen == 2) {
                    String text;
                    // The label stays the same and only its § colour code changes between §a and
                    // §4, so the zeusSlowFall state shows as colour alone.
                    if (ModVariables.zeusSlowFall) {
                        text = "§aSlow Fall";
                    } else {
                        text = "§4Slow Fall";
                    }

                    int zeusTextWidth = minecraft.f_91062_.m_92895_(text);
                    int zeusX = screenWidth - zeusTextWidth - 20;
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, zeusX, y, 0xFFFFFF, true);
                }
            }

            // POSEIDON ABILITY TEXT
            if (minecraft.f_91074_.m_21023_(ModEffects.POSEIDON.get()) && ModVariables.currentHud == 2) {
                // Poseidon uses currentHud 2 and has three screens: Flood, Drought and the area
                // size.
                if (ModVariables.screen == 1) {
                    String text = "§6Flood";
                    int textWidth = minecraft.f_91062_.m_92895_(text);
                    int textX = screenWidth - textWidth - 20;
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, textX, y, 0xFFFFFF, true);
                } else if (ModVariables.screen == 2) {
                    String text = "§6Drought";
                    int textWidth = minecraft.f_91062_.m_92895_(text);
                    int textX = screenWidth - textWidth - 20;
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, textX, y, 0xFFFFFF, true);
                } else if (ModVariables.screen == 3) {
                    String text;
                    // poseidonArea 1 and 2 name the 3x3x3 and 5x5x5 sizes; any other value,
                    // including 0, falls back to the bare AOE label.
                    if (ModVariables.poseidonArea == 1) {
                        text = "§6AOE: 3x3x3";
                    } else if (ModVariables.poseidonArea == 2) {
                        text = "§6AOE: 5x5x5";
                    } else {
                        text = "§6AOE";
                    }

                    int textWidth = minecraft.f_91062_.m_92895_(text);
                    int textX = screenWidth - textWidth - 20;
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, textX, y, 0xFFFFFF, true);
                }
            }

            // HADES ABILITY TEXT
            if (minecraft.f_91074_.m_21023_(ModEffects.HADES.get()) && ModVariables.currentHud == 3) {
                // Hades (currentHud 3) has a single screen, so screen values above 1 show nothing
                // for this block.
                if (ModVariables.screen == 1) {
                    String text = "§4March of The Dead";
                    int textWidth = minecraft.f_91062_.m_92895_(text);
                    int textX = screenWidth - textWidth - 20;
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, textX, y, 0xFFFFFF, true);
                }
            }

            // LUKE ABILITY TEXT
            if (minecraft.f_91074_.m_21023_(ModEffects.LUKE.get()) && ModVariables.currentHud == 5) {
                // Luke uses number 5. The numbers 4, 8 and 9, which LetterFromCampGui assigns to
                // Percy, Frank and Clarisse, have no block here, so no text appears for them.
                if (ModVariables.screen == 1) {
                    String text = "§6Set Portal";
                    int textWidth = minecraft.f_91062_.m_92895_(text);
                    int textX = screenWidth - textWidth - 20;
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, textX, y, 0xFFFFFF, true);
                } else if (ModVariables.screen == 2) {
                    String text = "§6Teleport";
                    int textWidth = minecraft.f_91062_.m_92895_(text);
                    int textX = screenWidth - textWidth - 20;
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, textX, y, 0xFFFFFF, true);
                }
            }

            // THALIA ABILITY TEXT
            if (minecraft.f_91074_.m_21023_(ModEffects.THALIA.get()) && ModVariables.currentHud == 6) {
                // Thalia (6) and Jason (7) each draw one label, on screen 1 only.
                if (ModVariables.screen == 1) {
                    String text = "§6Bolt of Zeus";
                    int textWidth = minecraft.f_91062_.m_92895_(text);
                    int textX = screenWidth - textWidth - 20;
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, textX, y, 0xFFFFFF, true);
                }
            }

            // JASON ABILITY TEXT
            if (minecraft.f_91074_.m_21023_(ModEffects.JASON.get()) && ModVariables.currentHud == 7) {
                if (ModVariables.screen == 1) {
                    String text = "§6Bolt of Jupiter";
                    int textWidth = minecraft.f_91062_.m_92895_(text);
                    int textX = screenWidth - textWidth - 20;
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, textX, y, 0xFFFFFF, true);
                }
            }

            // DIONYSUS ABILITY TEXT
            if (minecraft.f_91074_.m_21023_(ModEffects.DIONYSUS.get()) && ModVariables.currentHud == 10) {
                // Dionysus uses number 10, so the blocks are keyed by the value the letter buttons
                // set, not by their order.
                if (ModVariables.screen == 1) {
                    String text = "§2Vine Wall";
                    int textWidth = minecraft.f_91062_.m_92895_(text);
                    int textX = screenWidth - textWidth - 20;
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, textX, y, 0xFFFFFF, true);
                } else if (ModVariables.screen == 2) {
                    String text;
                    // dionysusArea maps the same way as poseidonArea: 1 to 3x3, 2 to 5x5, and
                    // anything else to the plain Wall Size label.
                    if (ModVariables.dionysusArea == 1) {
                        text = "§6Wall Size: 3x3";
                    } else if (ModVariables.dionysusArea == 2) {
                        text = "§6Wall Size: 5x5";
                    } else {
                        text = "§6Wall Size";
                    }

                    int textWidth = minecraft.f_91062_.m_92895_(text);
                    int textX = screenWidth - textWidth - 20;
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, textX, y, 0xFFFFFF, true);
                }
            }
        }
    }
}
