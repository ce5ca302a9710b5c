// Stand-in for Minecraft's BlockSetType: a named set of door/button/plate sounds.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType f_271132_ = new BlockSetType("iron");
}
