/*
 * Covers the bomb block, the ambrosia and nectar foods, the Hades helm's armour values, and Franks
 * zombie's goals and owner. Each test starts a fresh host with one player and places a bomb at
 * BOMB in the overworld, and the level's explosions list records every blast for the checks.
 */
package net.zalnorex.demicraft;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import host.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.zalnorex.demicraft.block.ModBlocks;
import net.zalnorex.demicraft.entity.custom.FranksZombieEntity;
import net.zalnorex.demicraft.item.ModArmorMaterials;
import net.zalnorex.demicraft.item.ModItems;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MiscContentTest {
    /**
     * Two blocks along x from the floor block at (0,63,0) used by the egg test.
     */
    private static final BlockPos BOMB = new BlockPos(2, 63, 0);
    private Host host;
    private ServerPlayer player;
    private ServerLevel level;

    @BeforeEach
    void fresh() {
        host = Host.start();
        player = host.join();
        level = host.overworld();
        placeBomb();
    }

    /**
     * Flag 3 is the usual setBlock combination of neighbour update and client notification.
     */
    private void placeBomb() { level.setBlock(BOMB, ModBlocks.BOMB_BLOCK.get().defaultBlockState(), 3); }

    /**
     * Gives one item and selects a matching slot among the 36 main inventory slots; the loop does
     * not stop, so when several slots match, the last one is selected.
     */
    private void hold(Item item) {
        host.give(new ItemStack(item));
        for (int i = 0; i < 36; i++) if (player.getInventory().getItem(i).is(item)) host.select(i);
    }

    /**
     * A bomb blast is centred on the block's corner coordinates (2,63,0) with radius 5 and block
     * interaction, removes the bomb, and has its source compared by identity.
     */
    private void assertBlast(Explosion e, Object source) {
        assertEquals(List.of(2.0, 63.0, 0.0, 5f, Level.ExplosionInteraction.BLOCK),
                List.of(e.x(), e.y(), e.z(), e.radius(), e.interaction()));
        assertSame(source, e.source());
        assertTrue(level.getBlockState(BOMB).isAir());
    }

    @Test
    void bombGoesOffWhenSteppedOnOrHitByABurningProjectile() {
        host.stepOn(BOMB);
        // Stepping on the bomb gives a blast with no source.
        assertBlast(level.explosions.get(0), null);
        // Clearing the record and placing a new bomb lets the projectile part start from the same
        // state.
        level.explosions.clear();
        placeBomb();
        // A bare projectile built from a fresh entity type named arrow and owned by the player.
        Projectile arrow = new Projectile(EntityType.Builder.<Projectile>of(Projectile::new, MobCategory.MISC).build("arrow"), level);
        arrow.setOwner(player);
        host.hitWithProjectile(BOMB, arrow);
        // An unlit projectile leaves the bomb in place and records no explosion.
        assertTrue(level.explosions.isEmpty());
        assertFalse(level.getBlockState(BOMB).isAir());
        // Once the same projectile burns for 5 seconds, the hit sets the bomb off, and the blast's
        // source is its owner, the player, not the projectile.
        arrow.setSecondsOnFire(5);
        host.hitWithProjectile(BOMB, arrow);
        assertBlast(level.explosions.get(0), player);
    }

    @Test
    void anExplosionReachingTheBombSetsOffItsOwnBlast() {
        // A radius 4 blast at (0,64,0) reaches the bomb at (2,63,0); the list then holds that
        // blast once plus the bomb's own blast at index 1.
        Explosion blast = level.explode(null, 0, 64, 0, 4f, Level.ExplosionInteraction.BLOCK);
        assertEquals(2, level.explosions.size());
        assertEquals(1, Collections.frequency(level.explosions, blast));
        assertBlast(level.explosions.get(1), null);
    }

    @Test
    void ambrosiaAndNectarGiveTheirEffects() {
        hold(ModItems.AMBROSIA.get());
        // Eating the single item empties the main hand.
        host.eat(InteractionHand.MAIN_HAND);
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
        // Ambrosia gives regeneration for 100 and health boost for 500 ticks, nectar instant
        // health for 100 plus resistance and absorption for 200, all at amplifier 5.
        assertEffect(MobEffects.REGENERATION, 100);
        assertEffect(MobEffects.HEALTH_BOOST, 500);
        hold(ModItems.NECTAR.get());
        host.eat(InteractionHand.MAIN_HAND);
        assertEffect(MobEffects.HEAL, 100);
        assertEffect(MobEffects.DAMAGE_RESISTANCE, 200);
        assertEffect(MobEffects.ABSORPTION, 200);
    }

    /**
     * Reads the effect from the client-side local player and compares duration and amplifier as
     * one list, so a failure shows both values.
     */
    private void assertEffect(MobEffect effect, int duration) {
        var e = host.localPlayer().getEffect(effect);
        assertEquals(List.of(duration, 5), List.of(e.getDuration(), e.getAmplifier()));
    }

    @Test
    void hadesHelmHasStygianIronDefenceAndItsOwnDurability() {
        hold(ModItems.HADES_HELM_OF_DARKNESS.get());
        ItemStack helm = player.getItemInHand(InteractionHand.MAIN_HAND);
        // Wears the held helm on the head so the head slot's modifiers apply.
        player.setItemSlot(EquipmentSlot.HEAD, helm);
        var mods = helm.getAttributeModifiers(EquipmentSlot.HEAD);
        // The first armour and the first toughness modifier for the head slot are 10 each, and the
        // chest slot gives none.
        assertEquals(10.0, mods.get(Attributes.ARMOR).iterator().next().getAmount());
        assertEquals(10.0, mods.get(Attributes.ARMOR_TOUGHNESS).iterator().next().getAmount());
        assertTrue(helm.getAttributeModifiers(EquipmentSlot.CHEST).isEmpty());
        // The material's helmet durability works out to 11 × 300 = 3300.
        assertEquals(11 * 300, ModArmorMaterials.STYGIAN_IRON.m_266425_(ArmorItem.Type.HELMET));
        // its own durability(1000000000) wins over the material's
        assertEquals(1_000_000_000, helm.getMaxDamage());
    }

    @Test
    void franksZombieFromItsEggHasItsGoalsAndOwner() {
        hold(ModItems.FRANKS_ZOMBIE_SPAWN_EGG.get());
        // Uses the egg on the top face of the floor block at (0,63,0), then takes the first Franks
        // zombie found in the level.
        host.useOn(new BlockPos(0, 63, 0), Direction.UP);
        FranksZombieEntity zombie = (FranksZombieEntity) level.entities.stream()
                .filter(e -> e instanceof FranksZombieEntity).findFirst().orElseThrow();
        // Each entry is priority then goal class, in the selector's order, so both strings fix
        // priorities and insertion order; NonTameRandomTargetGoal appears twice and
        // NearestAttackableTargetGoal three times, at different priorities.
        assertEquals("0 FloatGoal, 5 LeapAtTargetGoal, 4 MeleeAttackGoal, 3 FollowOwnerGoal, "
                + "8 WaterAvoidingRandomStrollGoal, 10 LookAtPlayerGoal, 10 RandomLookAroundGoal", goals(zombie.goalSelector));
        assertEquals("1 OwnerHurtByTargetGoal, 1 OwnerHurtTargetGoal, 2 HurtByTargetGoal, 4 NearestAttackableTargetGoal, "
                + "5 NonTameRandomTargetGoal, 6 NonTameRandomTargetGoal, 3 NearestAttackableTargetGoal, "
                + "3 NearestAttackableTargetGoal", goals(zombie.targetSelector));
        // m_269323_ gives null for the fresh zombie and the player itself once the zombie is tame
        // with the player's UUID as owner.
        assertNull(zombie.m_269323_());
        zombie.setTame(true);
        zombie.setOwnerUUID(player.getUUID());
        assertTrue(zombie.isTame());
        assertSame(player, zombie.m_269323_());
    }

    /**
     * Joins each goal as its priority plus simple class name, separated by commas, in the order
     * getAvailableGoals returns.
     */
    private static String goals(GoalSelector selector) {
        return String.join(", ", selector.getAvailableGoals().stream()
                .map(g -> g.getPriority() + " " + g.getGoal().getClass().getSimpleName()).toList());
    }
}
