// Stand-in for Minecraft's FenceGateBlock (Forge constructor): a plain block that keeps its sounds.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class FenceGateBlock extends Block {
    public final SoundEvent openSound, closeSound;

    public FenceGateBlock(Properties properties, SoundEvent openSound, SoundEvent closeSound) {
        super(properties);
        this.openSound = openSound;
        this.closeSound = closeSound;
    }
}
