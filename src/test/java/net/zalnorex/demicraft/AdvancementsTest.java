/*
 * Checks that character advancements put the matching effect on, that logging in restores only the
 * earned character's effect without replacing one already present, and that Percy's Riptide is
 * handed back only after both its forms are gone. Each test starts a fresh Host and player. The
 * helpers drive the choosing screen, read advancement progress and total item counts.
 */
package net.zalnorex.demicraft;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.zalnorex.demicraft.effects.ModEffects;
import net.zalnorex.demicraft.event.ClientEvents;
import net.zalnorex.demicraft.item.ModItems;
import net.zalnorex.demicraft.util.KeyBinding;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AdvancementsTest {
    private Host host;
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        // These statics outlive a single Host, so they are reset before each test starts one.
        ModVariables.currentHud = 0;
        ModVariables.screen = 1;
        ClientEvents.AdvancementEvents.ownsRiptide = false;
        host = Host.start();
        player = host.join();
    }

    /**
     * Uses the main-hand item, presses the button named by character, then advances one tick.
     */
    private void choose(String character) {
        host.use(InteractionHand.MAIN_HAND);
        host.pressButton(character);
        host.tick();
    }

    private boolean earned(String path) {
        var adv = host.server().getAdvancements().getAdvancement(new ResourceLocation("demicraft", path));
        // Failing here names the missing path instead of throwing a NullPointerException on the
        // next line.
        assertNotNull(adv, path);
        return player.getAdvancements().getOrStartProgress(adv).isDone();
    }

    private int count(Item item) {
        // Sums stack counts over every slot the inventory reports, not just the hotbar, so two
        // stacks of three give 6.
        int n = 0;
        for (int i = 0; i < player.getInventory().getContainerSize(); i++)
            if (player.getInventory().getItem(i).is(item)) n += player.getInventory().getItem(i).getCount();
        return n;
    }

    @Test
    void earningHadesOrZeusAdvancementPutsTheEffectOn() {
        choose("Hades");
        assertTrue(earned("olympian/lord_of_the_dead"));
        assertTrue(player.hasEffect(ModEffects.HADES.get()));
        // no letter, no SSet packet: the advancement alone gives the effect
        host = Host.start();
        player = host.join();
        host.give(new ItemStack(ModItems.HADES_HELM_OF_DARKNESS.get()));
        host.tick();
        assertTrue(earned("olympian/lord_of_the_dead"));
        // -1 is the infinite duration, so the effect does not run out.
        assertEquals(-1, player.getEffect(ModEffects.HADES.get()).getDuration());
        assertFalse(player.hasEffect(ModEffects.ZEUS.get()));
        host.give(new ItemStack(ModItems.ZEUSS_MASTERBOLT.get()));
        assertTrue(earned("olympian/king_of_olympus"));
        assertTrue(player.hasEffect(ModEffects.ZEUS.get()));
    }

    @Test
    void loginRestoresOnlyTheEarnedCharactersEffect() {
        choose("Poseidon");
        assertTrue(earned("olympian/lord_of_the_seas"));
        player.removeAllEffects(); // as /effect clear
        host.logout();
        host.login();
        MobEffectInstance restored = player.getEffect(ModEffects.POSEIDON.get());
        assertNotNull(restored);
        // The restored effect is infinite at amplifier 0, and the client-side player sees it as
        // well.
        assertEquals(-1, restored.getDuration());
        assertEquals(0, restored.getAmplifier());
        assertTrue(host.localPlayer().hasEffect(ModEffects.POSEIDON.get()));
        for (MobEffect never : new MobEffect[] {ModEffects.ZEUS.get(), ModEffects.HADES.get(), ModEffects.PERCY.get(),
                ModEffects.LUKE.get(), ModEffects.THALIA.get(), ModEffects.JASON.get(), ModEffects.FRANK.get(),
                ModEffects.CLARISSE.get(), ModEffects.DIONYSUS.get()})
            assertFalse(player.hasEffect(never), never.toString());
    }

    @Test
    void effectAlreadyOnAtLoginIsLeftAsItIs() {
        choose("Poseidon");
        player.removeAllEffects();
        MobEffectInstance given = new MobEffectInstance(ModEffects.POSEIDON.get(), 600); // as /effect give
        player.addEffect(given);
        host.logout();
        host.login();
        // assertSame shows that login kept the very instance given above, and its 600-tick
        // duration is untouched.
        assertSame(given, player.getEffect(ModEffects.POSEIDON.get()));
        assertEquals(600, given.getDuration());
    }

    @Test
    void percyOwnsRiptideAndGGivesItBackOnceLost() {
        host.press(KeyBinding.USE_ITEM_POWER_KEY);
        assertEquals(0, count(ModItems.RIPTIDE.get()));
        choose("Percy");
        assertTrue(earned("half-blood/its_a_pen"));
        // Choosing Percy also sets the client-side ownsRiptide flag.
        assertTrue(ClientEvents.AdvancementEvents.ownsRiptide);
        host.press(KeyBinding.USE_ITEM_POWER_KEY); // still has it: no second one
        assertEquals(1, count(ModItems.RIPTIDE.get()));
        host.use(InteractionHand.MAIN_HAND); // Riptide becomes its pen
        assertEquals(1, count(ModItems.RIPTIDE_PEN.get()));
        assertEquals(0, count(ModItems.RIPTIDE.get()));
        ClientEvents.AdvancementEvents.ownsRiptide = false; // the game restarts
        host.logout();
        host.login();
        // With the static cleared, only the login itself can have set ownsRiptide back.
        assertTrue(ClientEvents.AdvancementEvents.ownsRiptide);
        host.drop(InteractionHand.MAIN_HAND); // the pen is thrown away: both lost
        assertEquals(0, count(ModItems.RIPTIDE_PEN.get()));
        // With neither Riptide nor its pen in the inventory, the power key now yields a new
        // Riptide.
        host.press(KeyBinding.USE_ITEM_POWER_KEY);
        assertEquals(1, count(ModItems.RIPTIDE.get()));

        // The test does not clear ownsRiptide before this new world, so the zero count shows that
        // Riptide is not returned to a player without the its_a_pen advancement here.
        host = Host.start(); // a new world in the same game, where he never was Percy
        player = host.join();
        host.press(KeyBinding.USE_ITEM_POWER_KEY);
        assertEquals(0, count(ModItems.RIPTIDE.get()));
    }
}
