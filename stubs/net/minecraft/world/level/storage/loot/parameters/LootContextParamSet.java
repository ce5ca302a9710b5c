// Stand-in for Minecraft's LootContextParamSet: the kind of loot table (what it is rolled for), by name.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
