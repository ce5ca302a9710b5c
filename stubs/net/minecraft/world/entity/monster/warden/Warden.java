// Stand-in for Minecraft's Warden: the warden, a hostile Mob; nothing more.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;

public class Warden extends Mob implements Enemy {
    public Warden(EntityType<? extends Warden> type, Level level) {
        super(type, level);
    }
}
