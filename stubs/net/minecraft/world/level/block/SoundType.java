// Stand-in for Minecraft's SoundType: a named block sound group.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType f_154663_ = new SoundType("copper");
    public static final SoundType f_56724_ = new SoundType("bone_block");
}
