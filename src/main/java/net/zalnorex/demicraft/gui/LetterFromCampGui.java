/*
 * Shows a choice screen with ten buttons, each picking a character for the player. A click runs
 * the same steps for every character: a local confirmation message, an item-removal packet unless
 * m_7500_ is true, a packet granting that character's item, a packet clearing effects, and a
 * packet setting the character. It then writes ModVariables.currentHud with the character's number
 * and resets ModVariables.screen to 1; these are the two fields AbilityDisplayGui reads to pick
 * HUD text. The render method paints a grey backdrop and two column headings, then lets the
 * superclass draw the buttons on top.
 */
package net.zalnorex.demicraft.gui;

import net.zalnorex.demicraft.ModVariables;
import net.zalnorex.demicraft.network.PacketHandler;
import net.zalnorex.demicraft.network.custom.SRemoveAllEffectsPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetClarissePacket;
import net.zalnorex.demicraft.network.custom.hud.SSetDionysusPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetFrankPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetHadesPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetJasonPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetLukePacket;
import net.zalnorex.demicraft.network.custom.hud.SSetPercyPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetPoseidonPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetThaliaPacket;
import net.zalnorex.demicraft.network.custom.hud.SSetZeusPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveBackbiterPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveDionysusStaffPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveFranksSpearPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveHadesHelmOfDarknessPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveJasonsCoinPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveMaimerPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveMasterboltPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveRiptidePacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveThaliasSpearPacket;
import net.zalnorex.demicraft.network.custom.letter.SGiveTridentPacket;
import net.zalnorex.demicraft.network.custom.letter.SShrinkItemInHandPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Holds no state of its own beyond fixed layout numbers; every selection it makes goes either into
 * ModVariables or out in packets.
 */
public class LetterFromCampGui extends Screen {

    public LetterFromCampGui(Component pTitle) {
        super(pTitle);
    }

    // Opens the letter; client code, kept out of LetterFromCampItem so that a server can load the item
    public static void open() {
        Minecraft.m_91087_().m_91152_(new LetterFromCampGui(Component.m_237113_("Letter from Camp")));
    }

    /**
     * Left x of each button column in the grid. Columns are 110 apart, which leaves a 10-pixel gap
     * between 100-wide buttons; column2X holds the Olympian buttons and column3X the Half-Blood
     * ones.
     */
    int column1X = 5;
    int column2X = 115;
    int column3X = 225;
    int column4X = 335;

    /**
     * Top y of each row. Rows step by 25, so 20-high buttons sit 5 pixels apart, and the first row
     * starts 15 pixels below the headings drawn at y 20.
     */
    int row1Y = 35;
    int row2Y = 60;
    int row3Y = 85;
    int row4Y = 110;
    int row5Y = 135;
    int row6Y = 160;

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // Every button shares this 100 by 20 size, which the column and row spacing above is built
        // around.
        int buttonWidth = 100;
        int buttonHeight = 20;

        // Create a button
        Button zeusButton = Button.m_253074_(Component.m_237113_("Zeus"), button -> {
            // Button click action
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                // The message and the m_7500_ check both go through f_96541_ and its f_91074_. If
                // either is null the click does nothing at all: no packet is sent and ModVariables
                // is left unchanged.
                this.f_96541_.f_91074_.m_213846_(Component.m_237113_("Zeus was pressed!"));

                // The item-in-hand removal is skipped only when m_7500_ returns true; the packets
                // after it are sent either way.
                if (!this.f_96541_.f_91074_.m_7500_()) {
                    PacketHandler.INSTANCE.sendToServer(new SShrinkItemInHandPacket());
                }
                // Three packets follow in a fixed order: grant the item, clear all effects, then
                // set the character. The set comes after the clear, so if the server handles them
                // in arrival order, the new choice is not wiped.
                PacketHandler.INSTANCE.sendToServer(new SGiveMasterboltPacket());
                PacketHandler.INSTANCE.sendToServer(new SRemoveAllEffectsPacket());
                PacketHandler.INSTANCE.sendToServer(new SSetZeusPacket());

                // These numbers must match the currentHud checks in AbilityDisplayGui; 1 selects
                // the Zeus text there, and screen 1 shows its first ability.
                ModVariables.currentHud = 1;
                ModVariables.screen = 1;
                this.m_7379_();
            }
        }).m_252987_(column2X, row1Y, buttonWidth, buttonHeight).m_253136_();

        // Same sequence as Zeus, with the trident packet and HUD number 2. Each later button
        // differs only in its packets, number, label and grid cell.
        Button poseidonButton = Button.m_253074_(Component.m_237113_("Poseidon"), button -> {
            // Button click action
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                this.f_96541_.f_91074_.m_213846_(Component.m_237113_("Poseidon was pressed!"));

                if (!this.f_96541_.f_91074_.m_7500_()) {
                    PacketHandler.INSTANCE.sendToServer(new SShrinkItemInHandPacket());
                }
                PacketHandler.INSTANCE.sendToServer(new SGiveTridentPacket());
                PacketHandler.INSTANCE.sendToServer(new SRemoveAllEffectsPacket());
                PacketHandler.INSTANCE.sendToServer(new SSetPoseidonPacket());

                ModVariables.currentHud = 2;
                ModVariables.screen = 1;
                this.m_7379_();
            }
        }).m_252987_(column2X, row2Y, buttonWidth, buttonHeight).m_253136_();

        Button hadesButton = Button.m_253074_(Component.m_237113_("Hades"), button -> {
            // Button click action
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                this.f_96541_.f_91074_.m_213846_(Component.m_237113_("Hades was pressed!"));

                if (!this.f_96541_.f_91074_.m_7500_()) {
                    PacketHandler.INSTANCE.sendToServer(new SShrinkItemInHandPacket());
                }
                PacketHandler.INSTANCE.sendToServer(new SGiveHadesHelmOfDarknessPacket());
                PacketHandler.INSTANCE.sendToServer(new SRemoveAllEffectsPacket());
                PacketHandler.INSTANCE.sendToServer(new SSetHadesPacket());

                // Hades takes number 3, matching the HUD block that draws March of The Dead.
                ModVariables.currentHud = 3;
                ModVariables.screen = 1;
                this.m_7379_();
            }
        }).m_252987_(column2X, row3Y, buttonWidth, buttonHeight).m_253136_();

        Button dionysusButton = Button.m_253074_(Component.m_237113_("Dionysus"), button -> {
            // Button click action
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                this.f_96541_.f_91074_.m_213846_(Component.m_237113_("Dionysus was pressed!"));

                if (!this.f_96541_.f_91074_.m_7500_()) {
                    PacketHandler.INSTANCE.sendToServer(new SShrinkItemInHandPacket());
                }
                PacketHandler.INSTANCE.sendToServer(new SGiveDionysusStaffPacket());
                PacketHandler.INSTANCE.sendToServer(new SRemoveAllEffectsPacket());
                PacketHandler.INSTANCE.sendToServer(new SSetDionysusPacket());

                // Dionysus is 10 even though it is built fourth. AbilityDisplayGui keys the
                // Dionysus block on 10, so changing one value means changing the other.
                ModVariables.currentHud = 10;
                ModVariables.screen = 1;
                this.m_7379_();
            }
        }).m_252987_(column2X, row4Y, buttonWidth, buttonHeight).m_253136_();

        // First Half-Blood button, in column3X. The six Half-Blood buttons fill rows 1 to 6, while
        // the four Olympian ones fill rows 1 to 4.
        Button percyButton = Button.m_253074_(Component.m_237113_("Percy"), button -> {
            // Button click action
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                this.f_96541_.f_91074_.m_213846_(Component.m_237113_("Percy was pressed!"));

                if (!this.f_96541_.f_91074_.m_7500_()) {
                    PacketHandler.INSTANCE.sendToServer(new SShrinkItemInHandPacket());
                }
                PacketHandler.INSTANCE.sendToServer(new SGiveRiptidePacket());
                PacketHandler.INSTANCE.sendToServer(new SRemoveAllEffectsPacket());
                PacketHandler.INSTANCE.sendToServer(new SSetPercyPacket());

                // Percy takes 4, as do Frank (8) and Clarisse (9) below. AbilityDisplayGui has no
                // block for these numbers, so after choosing them the HUD draws no ability text.
                ModVariables.currentHud = 4;
                ModVariables.screen = 1;
                this.m_7379_();
            }
        }).m_252987_(column3X, row1Y, buttonWidth, buttonHeight).m_253136_();

        Button lukeButton = Button.m_253074_(Component.m_237113_("Luke"), button -> {
            // Button click action
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                this.f_96541_.f_91074_.m_213846_(Component.m_237113_("Luke was pressed!"));

                if (!this.f_96541_.f_91074_.m_7500_()) {
                    PacketHandler.INSTANCE.sendToServer(new SShrinkItemInHandPacket());
                }
                PacketHandler.INSTANCE.sendToServer(new SGiveBackbiterPacket());
                PacketHandler.INSTANCE.sendToServer(new SRemoveAllEffectsPacket());
                PacketHandler.INSTANCE.sendToServer(new SSetLukePacket());

                // Luke is 5, so the HUD shows Set Portal on screen 1 and Teleport on screen 2.
                ModVariables.currentHud = 5;
                ModVariables.screen = 1;
                this.m_7379_();
            }
        }).m_252987_(column3X, row2Y, buttonWidth, buttonHeight).m_253136_();

        Button thaliaButton = Button.m_253074_(Component.m_237113_("Thalia"), button -> {
            // Button click action
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                this.f_96541_.f_91074_.m_213846_(Component.m_237113_("Thalia was pressed!"));

                if (!this.f_96541_.f_91074_.m_7500_()) {
                    PacketHandler.INSTANCE.sendToServer(new SShrinkItemInHandPacket());
                }
                PacketHandler.INSTANCE.sendToServer(new SGiveThaliasSpearPacket());
                PacketHandler.INSTANCE.sendToServer(new SRemoveAllEffectsPacket());
                PacketHandler.INSTANCE.sendToServer(new SSetThaliaPacket());

                // Thalia (6) and Jason (7) each map to a single HUD line: Bolt of Zeus and Bolt of
                // Jupiter.
                ModVariables.currentHud = 6;
                ModVariables.screen = 1;
                this.m_7379_();
            }
        }).m_252987_(column3X, row3Y, buttonWidth, buttonHeight).m_253136_();

        Button jasonButton = Button.m_253074_(Component.m_237113_("Jason"), button -> {
            // Button click action
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                this.f_96541_.f_91074_.m_213846_(Component.m_237113_("Jason was pressed!"));

                if (!this.f_96541_.f_91074_.m_7500_()) {
                    PacketHandler.INSTANCE.sendToServer(new SShrinkItemInHandPacket());
                }
                PacketHandler.INSTANCE.sendToServer(new SGiveJasonsCoinPacket());
                PacketHandler.INSTANCE.sendToServer(new SRemoveAllEffectsPacket());
                PacketHandler.INSTANCE.sendToServer(new SSetJasonPacket());

                ModVariables.currentHud = 7;
                ModVariables.screen = 1;
                this.m_7379_();
            }
        }).m_252987_(column3X, row4Y, buttonWidth, buttonHeight).m_253136_();

        Button frankButton = Button.m_253074_(Component.m_237113_("Frank"), button -> {
            // Button click action
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                this.f_96541_.f_91074_.m_213846_(Component.m_237113_("Frank was pressed!"));

                if (!this.f_96541_.f_91074_.m_7500_()) {
                    PacketHandler.INSTANCE.sendToServer(new SShrinkItemInHandPacket());
                }
                PacketHandler.INSTANCE.sendToServer(new SGiveFranksSpearPacket());
                PacketHandler.INSTANCE.sendToServer(new SRemoveAllEffectsPacket());
                PacketHandler.INSTANCE.sendToServer(new SSetFrankPacket());

                ModVariables.currentHud = 8;
                ModVariables.screen = 1;
                this.m_7379_();
            }
        }).m_252987_(column3X, row5Y, buttonWidth, buttonHeight).m_253136_();

        Button clarisseButton = Button.m_253074_(Component.m_237113_("Clarisse"), button -> {
            // Button click action
            if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                this.f_96541_.f_91074_.m_213846_(Component.m_237113_("Clarisse was pressed!"));

                if (!this.f_96541_.f_91074_.m_7500_()) {
                    PacketHandler.INSTANCE.sendToServer(new SShrinkItemInHandPacket());
                }
                PacketHandler.INSTANCE.sendToServer(new SGiveMaimerPacket());
                PacketHandler.INSTANCE.sendToServer(new SRemoveAllEffectsPacket());
                PacketHandler.INSTANCE.sendToServer(new SSetClarissePacket());

                ModVariables.currentHud = 9;
                ModVariables.screen = 1;
                this.m_7379_();
            }
        }).m_252987_(column3X, row6Y, buttonWidth, buttonHeight).m_253136_();

        // Add the buttons to the screen
        this.m_142416_(zeusButton);
        // The registration order differs from both the build order and the grid; each button's
        // place on screen comes from its own bounds, not from this order.
        this.m_142416_(poseidonButton);
        this.m_142416_(hadesButton);
        this.m_142416_(dionysusButton);
        this.m_142416_(percyButton);
        this.m_142416_(jasonButton);
        this.m_142416_(frankButton);
        this.m_142416_(thaliaButton);
        this.m_142416_(lukeButton);
        this.m_142416_(clarisseButton);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // The fill spans 0,0 to f_96543_ by f_96544_ in opaque grey (alpha FF in 0xFFAAAAAA). It
        // is painted first so everything else lands on top of it.
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xFFAAAAAA);
        // Headings sit at y 20 over the two button columns: 145 falls within column2X's 115 to 215
        // span, and 250 within column3X's 225 to 325. Both use 0xDEB12D without shadow, and the §l
        // code makes them bold.
        guiGraphics.m_280056_(this.f_96547_, "§lOlympian", 145, 20, 0xDEB12D, false);
        guiGraphics.m_280056_(this.f_96547_, "§lHalf-Blood", 250, 20, 0xDEB12D, false);
        // The superclass call comes after the fill and headings, so the buttons it draws are not
        // covered by the grey backdrop.
        super.m_88315_(guiGraphics, pMouseX, pMouseY, pPartialTick);

    }
}
