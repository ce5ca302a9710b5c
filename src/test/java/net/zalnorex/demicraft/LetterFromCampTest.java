/*
 * Checks the letter that lets a new player pick a character, run against an in-process host with
 * one joined player. Each test uses the held letter to open its screen, presses a button by its
 * label, then checks inventory counts, effects, the SavedVariables record, the static HUD value
 * and chat. Other tests cover creative mode, per-tick buffs, HUD drawing, respawn and relogin, and
 * the save tag round trip.
 */
package net.zalnorex.demicraft;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.zalnorex.demicraft.effects.ModEffects;
import net.zalnorex.demicraft.gui.LetterFromCampGui;
import net.zalnorex.demicraft.item.ModItems;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LetterFromCampTest {
    private Host host;
    private ServerPlayer player;

    @BeforeEach
    void fresh() {
        // currentHud and screen are static fields, so they keep whatever the previous test left in
        // them; resetting them before the host starts gives every test the same starting values.
        ModVariables.currentHud = 0;
        ModVariables.screen = 1;
        host = Host.start();
        player = host.join();
    }

    /**
     * Adds up stack sizes rather than counting stacks, so two stacks of 32 give 64, and returns 0
     * when nothing matches; vanilla Inventory's container size also covers the armour and off-hand
     * slots, so an off-hand letter is counted too.
     */
    private static int count(ServerPlayer p, Item item) {
        Inventory inv = p.getInventory();
        int n = 0;
        for (int i = 0; i < inv.getContainerSize(); i++) if (inv.getItem(i).is(item)) n += inv.getItem(i).getCount();
        return n;
    }

    // Uses the letter in the main hand and presses the character's button on the screen it opens.
    private void choose(String character) {
        host.use(InteractionHand.MAIN_HAND);
        host.pressButton(character);
    }

    @Test
    void newPlayerGetsOneLetterOnlyOnce() {
        // A newly joined player holds exactly one letter, and logging out and back in must not
        // grant a second.
        assertEquals(1, count(player, ModItems.LETTER_FROM_CAMP.get()));
        host.logout();
        host.login();
        assertEquals(1, count(player, ModItems.LETTER_FROM_CAMP.get()));
    }

    @Test
    void pressingHadesOnTheLetterScreenMakesHimHades() {
        // The jump effect exists only so the test can check that choosing a character clears
        // effects the player already had.
        player.addEffect(new MobEffectInstance(MobEffects.JUMP, 600, 1));
        host.use(InteractionHand.MAIN_HAND);
        Minecraft mc = host.minecraft();
        assertInstanceOf(LetterFromCampGui.class, mc.screen);
        assertEquals("Letter from Camp", mc.screen.getTitle().getString());
        // Keeps only Button widgets, in the order the screen added them, so the expected list
        // fixes the button order as well as the labels.
        List<String> labels = mc.screen.renderables.stream().filter(w -> w instanceof Button)
                .map(w -> w.getMessage().getString()).toList();
        assertEquals(List.of("Zeus", "Poseidon", "Hades", "Dionysus", "Percy", "Jason", "Frank", "Thalia", "Luke",
                "Clarisse"), labels);

        // Choosing Hades spends the letter, gives one helm and applies his effect with duration -1
        // (no expiry) and amplifier 0.
        host.pressButton("Hades");
        assertEquals(0, count(player, ModItems.LETTER_FROM_CAMP.get()));
        assertEquals(1, count(player, ModItems.HADES_HELM_OF_DARKNESS.get()));
        assertFalse(player.hasEffect(MobEffects.JUMP));
        MobEffectInstance hades = player.getEffect(ModEffects.HADES.get());
        assertNotNull(hades);
        assertEquals(-1, hades.getDuration());
        assertEquals(0, hades.getAmplifier());
        // Hades is stored as 3 in both the saved data and the static HUD value, and the saved data
        // must be dirty so it gets written; screen stays at 1 and the letter screen closes.
        SavedVariables data = SavedVariables.get(player.serverLevel());
        assertEquals(3, data.currentEffect);
        assertTrue(data.isDirty());
        assertEquals(3, ModVariables.currentHud);
        assertEquals(1, ModVariables.screen);
        assertNull(mc.screen);
        assertTrue(host.chat().contains("Hades was pressed!"));
    }

    @Test
    void aLetterUsedFromTheOffHandIsTheOneSpentForOneChoice() {
        // The letter moves from slot 0 to the off hand and ambrosia takes slot 0, so the main hand
        // holds something else when the off hand is used.
        player.setItemInHand(InteractionHand.OFF_HAND, player.getInventory().getItem(0).copy());
        player.getInventory().setItem(0, new ItemStack(ModItems.AMBROSIA.get()));
        host.sync();
        host.use(InteractionHand.OFF_HAND);
        host.pressButton("Zeus");
        // Only the off-hand letter is spent, the ambrosia is untouched, and one Zeus choice yields
        // exactly one masterbolt.
        assertEquals(0, count(player, ModItems.LETTER_FROM_CAMP.get()));
        assertEquals(1, count(player, ModItems.AMBROSIA.get()));
        assertEquals(1, count(player, ModItems.ZEUSS_MASTERBOLT.get()));
        assertTrue(player.hasEffect(ModEffects.ZEUS.get()));
    }

    @Test
    void inCreativeTheLetterStays() {
        // In creative the letter is kept, yet the helm and the Hades effect are still granted.
        host.creative(true);
        choose("Hades");
        assertEquals(1, count(player, ModItems.LETTER_FROM_CAMP.get()));
        assertEquals(1, count(player, ModItems.HADES_HELM_OF_DARKNESS.get()));
        assertTrue(player.hasEffect(ModEffects.HADES.get()));
    }

    @Test
    void tickingAsHadesGivesHisPassiveBuffs() {
        choose("Hades");
        // A single tick after choosing is enough for the buffs, with amplifiers 1, 2 and 2.
        host.tick();
        assertEquals(1, player.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier());
        assertEquals(2, player.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
        assertEquals(2, player.getEffect(MobEffects.NIGHT_VISION).getAmplifier());
    }

    @Test
    void buffsWithheldWhileTheHudBelongsToAnotherCharacter() {
        choose("Hades");
        // A HUD value of 1 differs from Hades' 3, so the ticks withhold the buffs while the Hades
        // effect itself stays.
        ModVariables.currentHud = 1;
        host.tick(3);
        assertTrue(player.hasEffect(ModEffects.HADES.get()));
        assertFalse(player.hasEffect(MobEffects.DAMAGE_RESISTANCE));
        assertFalse(player.hasEffect(MobEffects.MOVEMENT_SPEED));
        assertFalse(player.hasEffect(MobEffects.NIGHT_VISION));
    }

    @Test
    void hudShowsTheActiveAbilityAtTheBottomRight() {
        // Before any choice the HUD draws no strings.
        assertTrue(host.renderHud().strings.isEmpty());
        choose("Hades");
        GuiGraphics g = host.renderHud();
        assertEquals(1, g.strings.size());
        GuiGraphics.Text text = g.strings.get(0);
        // §4 is the Minecraft dark red formatting code, prefixed to the ability name.
        assertEquals("§4March of The Dead", text.text());
        int width = host.minecraft().getWindow().m_85445_();
        int height = host.minecraft().getWindow().m_85446_();
        // The text's x plus its width from m_92895_ must equal m_85445_ minus 20, and its y must
        // equal m_85446_ minus 80.
        assertEquals(width - 20, text.x() + host.minecraft().font.m_92895_(text.text()));
        assertEquals(height - 80, text.y());
    }

    @Test
    void respawnAndReloginKeepTheSavedCharacter() {
        choose("Hades");
        // After death the respawned player is a new object that still carries the Hades effect
        // with no expiry.
        host.die();
        ServerPlayer reborn = host.respawn();
        assertNotSame(player, reborn);
        MobEffectInstance hades = reborn.getEffect(ModEffects.HADES.get());
        assertNotNull(hades);
        assertEquals(-1, hades.getDuration());

        host.logout();
        // Clearing the static HUD before login shows that login restores 3 from saved state rather
        // than from memory.
        ModVariables.currentHud = 0;
        host.login();
        assertEquals(3, ModVariables.currentHud);
    }

    @Test
    void savedVariablesAreWrittenAndReadBackThroughTheirTag() {
        choose("Hades");
        DimensionDataStorage storage = player.serverLevel().getDataStorage();
        SavedVariables before = SavedVariables.get(player.serverLevel());
        // After save the data must no longer be dirty, and the returned map holds its tag under
        // the name saved_variables.
        Map<String, CompoundTag> saved = storage.save();
        assertFalse(before.isDirty());
        CompoundTag tag = saved.get("saved_variables");
        assertEquals(3, tag.getInt("CurrentEffect"));
        // The static load builds a SavedVariables from the tag alone, reading CurrentEffect back
        // as 3.
        assertEquals(3, SavedVariables.load(tag).currentEffect);

        // Reloading storage from the saved map must yield a new SavedVariables instance that still
        // holds 3.
        storage.loadFrom(saved);
        SavedVariables after = SavedVariables.get(player.serverLevel());
        assertNotSame(before, after);
        assertEquals(3, after.currentEffect);
    }
}
