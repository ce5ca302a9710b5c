// Stand-in for Minecraft's Biome: only the type of the biome registry; the stand-in generates no world.
package net.minecraft.world.level.biome;

public final class Biome {
}
