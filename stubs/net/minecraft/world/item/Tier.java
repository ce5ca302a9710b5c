// Stand-in for Minecraft's Tier: the tool tier values SwordItem reads.
package net.minecraft.world.item;

public interface Tier {
    int getUses();

    float getAttackDamageBonus();
}
