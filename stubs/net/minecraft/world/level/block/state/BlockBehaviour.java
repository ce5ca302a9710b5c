// Stand-in for Minecraft's BlockBehaviour: block properties and the state base; only what DemiCraft calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
    }

    /**
     * Only sound and three flags are kept; strength, map colour and the game's other settings are
     * absent.
     */
    public static class Properties {
        SoundType soundType;
        boolean requiresCorrectToolForDrops, liquid, air;

        public static Properties of() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties p = new Properties(), from = block.properties;
            p.soundType = from.soundType;
            p.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
            p.liquid = from.liquid;
            p.air = from.air;
            return p;
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60999_() {
            requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties liquid() {
            liquid = true;
            return this;
        }

        public Properties air() {
            air = true;
            return this;
        }
    }

    public abstract static class BlockStateBase {
        private final Block owner;
        private final FluidState fluidState;

        protected BlockStateBase(Block owner) {
            this.owner = owner;
            // The liquid flag alone gives a source fluid state here, whereas in the game a plain
            // block's fluid state is empty.
            this.fluidState = new FluidState(((BlockBehaviour) owner).properties.liquid);
        }

        public Block getBlock() { return owner; }
        public boolean is(Block block) { return owner == block; }
        public boolean m_60713_(Block block) { return is(block); }
        public boolean isAir() { return ((BlockBehaviour) owner).properties.air; }
        public FluidState getFluidState() { return fluidState; }
        public FluidState m_60819_() { return getFluidState(); }
    }
}
