// Stand-in for Minecraft's LightningBolt: a plain entity (nothing burns or is struck in the stand-in).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }
}
