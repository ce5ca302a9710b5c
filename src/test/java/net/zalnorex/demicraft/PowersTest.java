/*
 * Drives the character powers through the three mod key mappings after a character is picked with
 * the letter: cycling power screens, Poseidon's flood and drought, Luke's and Backbiter's portals,
 * Zeus' storm cooldown, Hades' zombies and Dionysus' vine wall. Tests set a view angle or
 * position, press keys, and check blocks, entities, the player's position and chat.
 */
package net.zalnorex.demicraft;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.zalnorex.demicraft.entity.custom.FranksZombieEntity;
import net.zalnorex.demicraft.event.ClientEvents;
import net.zalnorex.demicraft.item.ModItems;
import net.zalnorex.demicraft.util.KeyBinding;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PowersTest {
    private Host host;
    private ServerPlayer player;

    @BeforeEach
    void fresh() {
        // These statics and ownsRiptide persist between tests, so each is reset before the host
        // starts: screen and poseidonArea to 1, every portal position and dimension to null.
        ModVariables.currentHud = 0;
        ModVariables.screen = 1;
        ModVariables.poseidonArea = 1;
        ModVariables.backbiterPortalPos = null;
        ModVariables.backbiterPortalDimension = null;
        ModVariables.lukePortalPos = null;
        ModVariables.lukePortalDimension = null;
        ClientEvents.AdvancementEvents.ownsRiptide = false;
        host = Host.start();
        player = host.join();
    }

    // Uses the letter in the main hand and presses the character's button on the screen it opens.
    private void choose(String character) {
        host.use(InteractionHand.MAIN_HAND);
        host.pressButton(character);
    }

    /**
     * Searches only the nine hotbar slots and selects the first match, failing with the item's
     * name when none holds it.
     */
    private void selectItem(Item item) {
        Inventory inv = player.getInventory();
        for (int i = 0; i < 9; i++) if (inv.getItem(i).is(item)) { host.select(i); return; }
        fail("no " + item + " in the hotbar");
    }

    private boolean water(int x, int y, int z) {
        return host.overworld().getBlockState(new BlockPos(x, y, z)).is(Blocks.WATER);
    }

    @Test
    void cKeyCyclesPoseidonThroughHisThreeScreens() {
        // Each press moves the screen forward, 1 to 2 to 3, and wraps back to 1.
        choose("Poseidon");
        assertEquals(1, ModVariables.screen);
        host.press(KeyBinding.CYCLE_POWER_KEY);
        assertEquals(2, ModVariables.screen);
        host.press(KeyBinding.CYCLE_POWER_KEY);
        assertEquals(3, ModVariables.screen);
        host.press(KeyBinding.CYCLE_POWER_KEY);
        assertEquals(1, ModVariables.screen);
    }

    @Test
    void cKeyWhileCrouchingCyclesBackwards() {
        choose("Poseidon");
        // While crouching, the same key runs backwards: 1 to 3 to 2 to 1.
        host.crouch(true);
        host.press(KeyBinding.CYCLE_POWER_KEY);
        assertEquals(3, ModVariables.screen);
        host.press(KeyBinding.CYCLE_POWER_KEY);
        assertEquals(2, ModVariables.screen);
        host.press(KeyBinding.CYCLE_POWER_KEY);
        assertEquals(1, ModVariables.screen);
    }

    @Test
    void poseidonFloodsTheBlockLookedAtThenDrainsIt() {
        choose("Poseidon");
        host.look(0, 90); // straight down at the floor block (0,63,0)
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        // The flood fills a 3×3×3 cube around the looked-at block (0,63,0): x and z from -1 to 1,
        // y from 62 to 64; (2,63,0) and (0,65,0), just outside it, stay dry.
        for (int x = -1; x <= 1; x++)
            for (int y = 62; y <= 64; y++)
                for (int z = -1; z <= 1; z++) assertTrue(water(x, y, z), "water at " + x + "," + y + "," + z);
        assertFalse(water(2, 63, 0));
        assertFalse(water(0, 65, 0));

        // One cycle moves to screen 2, whose power the next press uses to drain instead of flood.
        host.press(KeyBinding.CYCLE_POWER_KEY);
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        // the drought drains around the first water block looked at, (0,64,0)
        for (int x = -1; x <= 1; x++)
            for (int y = 63; y <= 64; y++)
                for (int z = -1; z <= 1; z++) assertFalse(water(x, y, z), "still water at " + x + "," + y + "," + z);
    }

    @Test
    void backbiterSetsAPortalOnTheBlockUsedOnAndGTeleportsThere() {
        choose("Luke");
        selectItem(ModItems.BACKBITER.get());
        // The portal is set on top of (3,63,3); after moving to (-3.5,64,-3.5), the item power key
        // puts the player at (3.5,64,3.5), the centre of the block above the one used on.
        host.useOn(new BlockPos(3, 63, 3), Direction.UP);
        assertTrue(host.chat().contains("Portal Set"), host.chat().toString());
        host.moveTo(-3.5, 64, -3.5);
        host.press(KeyBinding.USE_ITEM_POWER_KEY);
        assertEquals(3.5, player.getX());
        assertEquals(64, player.getY());
        assertEquals(3.5, player.getZ());
    }

    @Test
    void thunderstormCooldownTellsTheSecondsLeftAndCreativeSkipsIt() {
        choose("Zeus");
        host.look(0, 30);
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        // Storm is however many explosions one strike makes; later counts are compared as
        // multiples of it.
        int storm = host.overworld().explosions.size();
        assertTrue(storm > 0, "the first press strikes");
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        assertEquals(storm, host.overworld().explosions.size(), "no strike during the cooldown");
        // The second press falls inside the cooldown, and chat reports 14 seconds left.
        assertTrue(host.chat().stream().anyMatch(l -> l.matches(".*Thunderstorm Cooldown:.* 14s remaining")), host.chat().toString());
        host.logout();
        host.login(); // a new client: the server still knows the cooldown
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        assertEquals(storm, host.overworld().explosions.size(), "no strike after logging in again");

        // Creative skips the cooldown, so two more presses add two strikes, for 3 × storm in all.
        host.creative(true);
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        assertEquals(3 * storm, host.overworld().explosions.size(), "both creative presses strike");
    }

    @Test
    void hadesMarchOfTheDeadRaisesTenTameZombiesAndOnlyThenTellsTheCooldown() {
        choose("Hades");
        host.look(0, 60);
        // The first press raises ten zombies, each tame and owned by the player, and sends no
        // cooldown message.
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        List<FranksZombieEntity> zombies = host.overworld().entities.stream()
                .filter(e -> e instanceof FranksZombieEntity).map(e -> (FranksZombieEntity) e).toList();
        assertEquals(10, zombies.size());
        assertTrue(zombies.stream().allMatch(z -> z.isTame() && player.getUUID().equals(z.getOwnerUUID())));
        assertFalse(host.chat().stream().anyMatch(l -> l.contains("March of the Dead Cooldown")), host.chat().toString());

        // A second press adds no zombies and reports 29 seconds of cooldown left.
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        assertEquals(10, host.overworld().entities.stream().filter(e -> e instanceof FranksZombieEntity).count());
        assertTrue(host.chat().stream().anyMatch(l -> l.matches(".*March of the Dead Cooldown:.* 29s remaining")), host.chat().toString());
        host.logout();
        host.login(); // a new client: the server still knows the cooldown
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        assertEquals(10, host.overworld().entities.stream().filter(e -> e instanceof FranksZombieEntity).count());
    }

    @Test
    void dionysusWallOfVinesKeepsWhatStandsThereAndWaitsForItsCooldown() {
        choose("Dionysus");
        // Stone placed at (1,64,0), beside the block looked at, must survive the wall, while
        // (-1,66,0) gains a block.
        host.overworld().setBlock(new BlockPos(1, 64, 0), Blocks.STONE.defaultBlockState(), 3);
        host.look(0, 90); // straight down at the floor block (0,63,0)
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        assertFalse(host.overworld().getBlockState(new BlockPos(-1, 66, 0)).isAir());
        assertTrue(host.overworld().getBlockState(new BlockPos(1, 64, 0)).is(Blocks.STONE));
        host.logout();
        host.login(); // a new client: the server still knows the cooldown
        // After relogin the press is still in cooldown, so (0,67,0) stays air.
        host.press(KeyBinding.USE_GODLY_POWER_KEY); // now looking down at the wall
        assertTrue(host.overworld().getBlockState(new BlockPos(0, 67, 0)).isAir());
    }

    @Test
    void lukeTeleportsBackToHisPortalInAnotherDimension() {
        choose("Luke");
        // The portal is set in the nether at (10.5,70,-5.5); its block position is (10,70,-6),
        // because flooring -5.5 gives -6.
        player.teleportTo(host.nether(), 10.5, 70, -5.5, 0, 0); // through a nether portal
        host.sync();
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        assertTrue(host.chat().contains("Portal Set"), host.chat().toString());
        player.teleportTo(host.overworld(), 0.5, 64, 0.5, 0, 0);
        host.sync();

        // After one cycle the godly power key teleports Luke back, so he must be in the nether's
        // entity list and gone from the overworld's.
        host.press(KeyBinding.CYCLE_POWER_KEY);
        host.press(KeyBinding.USE_GODLY_POWER_KEY);
        assertEquals(Level.NETHER, player.level().dimension());
        assertEquals(new BlockPos(10, 70, -6), player.blockPosition());
        assertTrue(host.nether().entities.contains(player));
        assertFalse(host.overworld().entities.contains(player));
    }
}
