/*
 * Exercises each godly item on a fresh Host: form changes, duplicate removal, held or worn buffs
 * checked on the buff interval, summoning, lightning, explosions, flooding and draining, plant
 * walls, dimension travel, cooldown messages, tooltips, and creative mode skipping cooldowns.
 * Static ModVariables are reset first because they outlive a Host. The helpers count copies, bolts
 * and effect levels so a test can compare state before and after a use.
 */
package net.zalnorex.demicraft;

import static java.util.Map.entry;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import host.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import net.zalnorex.demicraft.effects.ModEffects;
import net.zalnorex.demicraft.entity.custom.FranksZombieEntity;
import net.zalnorex.demicraft.event.ClientEvents;
import net.zalnorex.demicraft.item.ModItems;
import net.zalnorex.demicraft.util.KeyBinding;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GodlyItemsTest {
    private static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
    private Host host;
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        // Both areas start at 1; the larger-area test relies on one key press raising the Poseidon
        // area to 2.
        ModVariables.poseidonItemArea = ModVariables.dionysusItemArea = 1;
        ModVariables.marsBlessing = ModVariables.marsBlessingActive = false;
        ModVariables.aresBlessing = ModVariables.aresBlessingActive = false;
        ModVariables.jasonExplode = false;
        ModVariables.backbiterPortalPos = null;
        ModVariables.backbiterPortalDimension = null;
        ClientEvents.AdvancementEvents.ownsRiptide = false;
        host = Host.start();
        player = host.join();
    }

    // Gives the item and selects the hotbar slot it went to.
    private ItemStack hold(Item item) {
        // If several of the 36 main slots hold the item, the last one found is selected. Tests
        // that later read damage from the returned stack expect it to be the held stack itself.
        host.give(new ItemStack(item));
        for (int i = 0; i < 36; i++)
            if (player.getInventory().getItem(i).is(item)) host.select(i);
        return player.getItemInHand(MAIN);
    }

    /**
     * Ticks at least once, then stops on a multiple of every: from game time 5 with every 20 it
     * stops at 20, and from 20 it goes on to 40.
     */
    private void tickTo(int every) { do host.tick(); while (host.overworld().getGameTime() % every != 0); }

    private int amp(MobEffect effect) {
        // -1 means absent, which keeps it apart from amplifier 0, the first level of an effect.
        return player.hasEffect(effect) ? player.getEffect(effect).getAmplifier() : -1;
    }

    private long bolts() { return host.overworld().entities.stream().filter(e -> e instanceof LightningBolt).count(); }

    private Block block(int x, int y, int z) { return host.overworld().getBlockState(new BlockPos(x, y, z)).getBlock(); }

    private int copies(Item... items) {
        int n = 0;
        // Counts slots, not items, across the 36 main slots, matching any of the given items.
        for (int i = 0; i < 36; i++)
            for (Item item : items) if (player.getInventory().getItem(i).is(item)) n++;
        return n;
    }

    @Test
    void riptideTurnsIntoPenAndBackBuffsRemovesCopiesAndVanishesWhenDropped() {
        Item riptide = ModItems.RIPTIDE.get(), pen = ModItems.RIPTIDE_PEN.get();
        hold(riptide);
        host.use(MAIN);
        assertTrue(player.getItemInHand(MAIN).is(pen));
        host.use(MAIN);
        assertTrue(player.getItemInHand(MAIN).is(riptide));

        host.give(new ItemStack(riptide));
        // A second Riptide makes two copies; one tick later only one remains, and the held item is
        // still Riptide.
        assertEquals(2, copies(riptide, pen));
        host.tick();
        assertEquals(1, copies(riptide, pen));
        assertTrue(player.getItemInHand(MAIN).is(riptide));

        assertEquals(-1, amp(MobEffects.MOVEMENT_SPEED));
        tickTo(ModVariables.checkBuff);
        // Holding Riptide gives Speed at amplifier 3 once the buff interval comes round.
        assertEquals(3, amp(MobEffects.MOVEMENT_SPEED));

        host.drop(MAIN);
        assertEquals(0, copies(riptide, pen));
    }

    @Test
    void backbiterSetsPortalThenTellsTheCooldown() {
        hold(ModItems.BACKBITER.get());
        BlockPos pos = new BlockPos(2, 63, 2);
        host.useOn(pos, Direction.UP);
        assertEquals("Portal Set", host.chat().get(host.chat().size() - 1));
        assertEquals(pos, ModVariables.backbiterPortalPos);
        // 100 ticks is 5 seconds; after 20 ticks 80 remain, which the message shows as 4s, and the
        // refused use leaves the portal where it was.
        assertEquals(100, player.getEffect(ModEffects.BACKBITER_COOLDOWN.get()).getDuration());

        host.tick(20);
        host.useOn(new BlockPos(-2, 63, -2), Direction.UP);
        assertEquals("Backbiter Portal Cooldown: 4s remaining", host.chat().get(host.chat().size() - 1));
        assertEquals(pos, ModVariables.backbiterPortalPos);
    }

    @Test
    void franksSpearSummonsTameZombieAndOffersMarsBlessingNearWarden() {
        ItemStack spear = hold(ModItems.FRANKS_SPEAR.get());
        // Pitch 90 looks straight down; the zombie appears at 0,64,0 as a tame mob owned by the
        // player, and one use leaves the spear at damage 250.
        host.look(0, 90);
        host.use(MAIN);
        List<FranksZombieEntity> zombies = host.overworld().entities.stream()
                .filter(e -> e instanceof FranksZombieEntity).map(e -> (FranksZombieEntity) e).toList();
        assertEquals(1, zombies.size());
        assertTrue(zombies.get(0).isTame());
        assertEquals(player.getUUID(), zombies.get(0).getOwnerUUID());
        assertEquals(new BlockPos(0, 64, 0), zombies.get(0).blockPosition());
        assertEquals(250, spear.getDamageValue());

        Warden warden = new Warden(null, host.overworld());
        warden.setPos(5, 64, 5);
        host.overworld().addFreshEntity(warden);
        tickTo(20);
        // With a Warden placed at 5,64,5, the next 20-tick check offers the blessing on the action
        // bar, and the power key then activates it.
        assertTrue(host.actionBar().contains("§4Press \"G\" for Mar's Blessing"), host.actionBar().toString());

        host.press(KeyBinding.USE_ITEM_POWER_KEY);
        assertTrue(ModVariables.marsBlessingActive);
        tickTo(20);
        assertEquals(4, amp(MobEffects.FIRE_RESISTANCE));
        assertEquals(4, amp(MobEffects.DAMAGE_BOOST));

        warden.discard();
        tickTo(20);
        // Once the Warden is gone, the next check clears both the active flag and the offer.
        assertFalse(ModVariables.marsBlessingActive);
        assertFalse(ModVariables.marsBlessing);
    }

    @Test
    void maimerStrikesLightningOnTheTargetWhenCrouching() {
        ItemStack maimer = hold(ModItems.MAIMER.get());
        Warden target = new Warden(null, host.overworld());
        target.setPos(2, 64, 2);
        host.overworld().addFreshEntity(target);
        host.attack(target);
        // An ordinary standing hit strikes no lightning.
        assertEquals(0, bolts());
        int before = maimer.getDamageValue();

        host.crouch(true);
        host.attack(target);
        assertEquals(1, bolts());
        assertTrue(host.overworld().entities.stream().anyMatch(e -> e instanceof LightningBolt && e.getY() == 64.5 && e.getX() == 2));
        // 100 for the bolt, 1 for the sword's ordinary hit
        assertEquals(before + 101, maimer.getDamageValue());
    }

    @Test
    void jasonsCoinFlipsIntoSwordOrJavelinAndEachTurnsBack() {
        hold(ModItems.JASONS_COIN.get());
        boolean sword = false, javelin = false;
        // The form is not fixed, so up to 60 flips are tried until both forms have appeared; every
        // sword or javelin must turn back into the coin on the next use.
        for (int i = 0; i < 60 && !(sword && javelin); i++) {
            host.use(MAIN);
            sword |= player.getItemInHand(MAIN).is(ModItems.JASONS_SWORD.get());
            javelin |= player.getItemInHand(MAIN).is(ModItems.JASONS_JAVELIN.get());
            host.use(MAIN);
            assertTrue(player.getItemInHand(MAIN).is(ModItems.JASONS_COIN.get()));
        }
        assertTrue(sword && javelin);
    }

    @Test
    void jasonsCoinSwordAndJavelinBuffFromTheOffHandToo() {
        for (Item item : List.of(ModItems.JASONS_COIN.get(), ModItems.JASONS_SWORD.get(), ModItems.JASONS_JAVELIN.get())) {
            // Effects are cleared before each item so a buff left by the previous one cannot pass
            // the check; each form alone in the off hand must give Speed at amplifier 1.
            player.removeAllEffects();
            player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(item));
            tickTo(ModVariables.checkBuff);
            assertEquals(1, amp(MobEffects.MOVEMENT_SPEED), item.toString());
        }
    }

    @Test
    void poseidonsTridentFloodsAroundTheBlockAndDrainsWhenCrouching() {
        hold(ModItems.POSEIDONS_TRIDENT.get());
        host.overworld().setBlock(new BlockPos(1, 63, 0), Blocks.BEDROCK.defaultBlockState(), 3);
        host.useOn(new BlockPos(0, 63, 0), Direction.UP);
        // With area 1 the flood fills a 3×3×3 cube around the clicked block, skipping the bedrock:
        // 1,64,1 is a corner and turns to water, while 2,63,0 lies outside and stays stone.
        assertEquals(Blocks.WATER, block(0, 63, 0));
        assertEquals(Blocks.WATER, block(1, 64, 1));
        assertEquals(Blocks.BEDROCK, block(1, 63, 0));
        assertEquals(Blocks.STONE, block(2, 63, 0));

        host.crouch(true);
        host.useOn(new BlockPos(0, 63, 0), Direction.UP);
        // Crouching turns the same cube's water back to air and still leaves the bedrock.
        assertEquals(Blocks.AIR, block(0, 63, 0));
        assertEquals(Blocks.AIR, block(1, 64, 1));
        assertEquals(Blocks.BEDROCK, block(1, 63, 0));
    }

    @Test
    void largerAreaFloodsFiveByFiveByFive() {
        hold(ModItems.POSEIDONS_TRIDENT.get());
        host.press(KeyBinding.USE_ITEM_POWER_KEY);
        // Area 2 grows the cube to 5×5×5, from -2 to 2 around 0,63,0: both far corners flood, and
        // 3,63,0 stays stone.
        assertEquals(2, ModVariables.poseidonItemArea);
        host.useOn(new BlockPos(0, 63, 0), Direction.UP);
        assertEquals(Blocks.WATER, block(2, 65, 2));
        assertEquals(Blocks.WATER, block(-2, 61, -2));
        assertEquals(Blocks.STONE, block(3, 63, 0));
    }

    @Test
    void zeussMasterboltStrikesFourBoltsExplodesAndStormsThenCoolsDown() {
        hold(ModItems.ZEUSS_MASTERBOLT.get());
        host.useOn(new BlockPos(2, 63, 2), Direction.UP);
        assertEquals(4, bolts());
        // The two explosions have radii 15 and 20 in that order; rain and thunder levels are both
        // 4, and the cooldown is 300 ticks.
        assertEquals(List.of(15f, 20f), host.overworld().explosions.stream().map(e -> e.radius()).toList());
        assertEquals(4f, host.overworld().rainLevel);
        assertEquals(4f, host.overworld().thunderLevel);
        assertEquals(300, player.getEffect(ModEffects.MASTERBOLT_COOLDOWN.get()).getDuration());

        host.look(0, 90);
        // With no tick called in between, the second use is refused: still 4 bolts, and 300 ticks
        // show as 15s remaining.
        host.use(MAIN);
        assertEquals(4, bolts());
        assertTrue(host.chat().get(host.chat().size() - 1).endsWith("Thunderstorm Cooldown:§r 15s remaining"));
    }

    @Test
    void thaliasSpearStrikesABoltWithAnExplosionThenCoolsDown() {
        hold(ModItems.THALIAS_SPEAR.get());
        host.useOn(new BlockPos(2, 63, 2), Direction.UP);
        assertEquals(1, bolts());
        assertEquals(1, host.overworld().explosions.size());
        assertEquals(3f, host.overworld().explosions.get(0).radius());
        // One bolt and one radius-3 explosion of the MOB kind; 140 ticks of cooldown is 7 seconds,
        // as the refused second use reports.
        assertEquals(Level.ExplosionInteraction.MOB, host.overworld().explosions.get(0).interaction());
        assertEquals(140, player.getEffect(ModEffects.THALIAS_SPEAR_COOLDOWN.get()).getDuration());

        host.useOn(new BlockPos(2, 63, 2), Direction.UP);
        assertEquals(1, bolts());
        assertTrue(host.chat().get(host.chat().size() - 1).endsWith("Thunderbolt Cooldown:§r 7s remaining"));
    }

    @Test
    void hadesHelmBuffsOnlyWhenWorn() {
        host.give(new ItemStack(ModItems.HADES_HELM_OF_DARKNESS.get()));
        tickTo(ModVariables.checkBuff);
        // Carried in the inventory the helm gives nothing; only in the head slot does it give
        // Invisibility at 4 and Resistance at 10.
        assertEquals(-1, amp(MobEffects.INVISIBILITY));

        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.HADES_HELM_OF_DARKNESS.get()));
        tickTo(ModVariables.checkBuff);
        assertEquals(4, amp(MobEffects.INVISIBILITY));
        assertEquals(10, amp(MobEffects.DAMAGE_RESISTANCE));
    }

    @Test
    void dionysusStaffRaisesPlantWallAcrossFacingAndBuffsWhenHeld() {
        Set<Block> plants = Set.of(Blocks.DIRT, Blocks.ROOTED_DIRT, Blocks.PUMPKIN, Blocks.OAK_LEAVES, Blocks.SPRUCE_LEAVES,
                Blocks.BIRCH_LEAVES, Blocks.JUNGLE_LEAVES, Blocks.ACACIA_LEAVES, Blocks.DARK_OAK_LEAVES, Blocks.AZALEA_LEAVES,
                Blocks.FLOWERING_AZALEA_LEAVES, Blocks.MANGROVE_LEAVES, Blocks.CHERRY_LEAVES);
        hold(ModItems.DIONYSUS_STAFF.get());
        host.look(180, 0); // facing north: the wall runs along x
        // Used on the north face the staff raises nothing and starts no cooldown; only the use on
        // the top face below works.
        host.useOn(new BlockPos(0, 63, -2), Direction.NORTH);
        assertEquals(Blocks.AIR, block(0, 64, -2));
        assertFalse(player.hasEffect(ModEffects.DIONYSUS_STAFF_COOLDOWN.get()));

        host.overworld().setBlock(new BlockPos(1, 65, -2), Blocks.STONE.defaultBlockState(), 3); // a build in the way
        host.useOn(new BlockPos(0, 63, -2), Direction.UP);
        assertEquals(Blocks.STONE, block(1, 65, -2));
        // The wall is 3×3 at z -2, x -1 to 1 and y 64 to 66, each block one of the plant blocks
        // above, except the stone left at 1,65; nothing is placed at y 67 or at z -1.
        for (int x = -1; x <= 1; x++)
            for (int y = 64; y <= 66; y++) assertTrue(plants.contains(block(x, y, -2)) || x == 1 && y == 65, x + "," + y);
        assertEquals(Blocks.AIR, block(0, 67, -2));
        assertEquals(Blocks.AIR, block(0, 64, -1));
        assertEquals(100, player.getEffect(ModEffects.DIONYSUS_STAFF_COOLDOWN.get()).getDuration());

        tickTo(ModVariables.checkBuff);
        // While it is held, the staff gives Saturation at 0 and Haste at 2.
        assertEquals(0, amp(MobEffects.SATURATION));
        assertEquals(2, amp(MobEffects.DIG_SPEED));
    }

    @Test
    void pearlOfPoseidonTakesPlayerFromNetherToOverworldSpawnAndBreaks() {
        player.teleportTo(host.nether(), 10.5, 70, 10.5, 0, 0);
        host.sync();
        hold(ModItems.PEARL_OF_POSEIDON.get());
        // From the nether at 10.5, 70, 10.5, one use moves the player to the overworld's shared
        // spawn, gives Resistance at 10 and uses up the pearl.
        host.use(MAIN);
        assertSame(host.overworld(), player.level());
        assertEquals(host.overworld().getSharedSpawnPos(), player.blockPosition());
        assertEquals(10, amp(MobEffects.DAMAGE_RESISTANCE));
        assertTrue(player.getItemInHand(MAIN).isEmpty());
    }

    @Test
    void eachGodlyItemAddsItsTooltipLines() {
        Map<RegistryObject<Item>, Integer> expected = Map.ofEntries(entry(ModItems.RIPTIDE, 2), entry(ModItems.RIPTIDE_PEN, 2),
                entry(ModItems.BACKBITER, 2), entry(ModItems.FRANKS_SPEAR, 2), entry(ModItems.THALIAS_SPEAR, 1),
                entry(ModItems.MAIMER, 2), entry(ModItems.JASONS_COIN, 2), entry(ModItems.JASONS_SWORD, 2),
                entry(ModItems.JASONS_JAVELIN, 2), entry(ModItems.POSEIDONS_TRIDENT, 3), entry(ModItems.ZEUSS_MASTERBOLT, 2),
                entry(ModItems.HADES_HELM_OF_DARKNESS, 1), entry(ModItems.DIONYSUS_STAFF, 2));
        for (var e : expected.entrySet()) {
            Item item = e.getKey().get();
            List<Component> lines = new ArrayList<>();
            // Each item fills a fresh list for a new stack; the count must match, and no line may
            // start with tooltip., which is how a translation key shows when it has no text.
            item.m_7373_(new ItemStack(item), host.clientLevel(), lines, TooltipFlag.NORMAL);
            assertEquals(e.getValue(), lines.size());
            for (Component line : lines) assertFalse(line.getString().startsWith("tooltip."), line.getString());
        }
    }

    @Test
    void cooldownsDoNotApplyInCreative() {
        host.creative(true);
        for (var item : List.of(ModItems.BACKBITER, ModItems.THALIAS_SPEAR, ModItems.DIONYSUS_STAFF, ModItems.ZEUSS_MASTERBOLT)) {
            // Each item is used at two spots; without cooldowns both uses work, so the Backbiter
            // portal ends at the second spot.
            hold(item.get());
            host.useOn(new BlockPos(1, 63, 1), Direction.UP);
            host.useOn(new BlockPos(-1, 63, -1), Direction.UP);
        }
        assertEquals(new BlockPos(-1, 63, -1), ModVariables.backbiterPortalPos);
        // Thalia's Spear strikes 1 bolt per use and the Masterbolt 4, so two uses of each give 2 +
        // 8.
        assertEquals(2 + 8, bolts());
        assertTrue(host.chat().stream().noneMatch(s -> s.contains("Cooldown")));
        for (var effect : List.of(ModEffects.BACKBITER_COOLDOWN, ModEffects.THALIAS_SPEAR_COOLDOWN,
                ModEffects.DIONYSUS_STAFF_COOLDOWN, ModEffects.MASTERBOLT_COOLDOWN))
            assertFalse(player.hasEffect(effect.get()));
    }
}
