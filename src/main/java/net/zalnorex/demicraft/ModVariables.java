/*
 * Process-wide mutable settings and positions live in public static fields, which handlers such as
 * ModPlayerTickHandler and PlayerJoins read and write directly; nothing here is kept per player.
 */
package net.zalnorex.demicraft;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ModVariables {

    public static int poseidonItemArea = 1;
    public static int poseidonArea = 1;
    public static int dionysusItemArea = 1;
    public static int dionysusArea = 1;
    public static boolean zeusItemSlowFall = false;
    public static boolean zeusSlowFall = false;
    public static boolean jasonExplode = false;
    public static boolean marsBlessing = false;
    public static boolean marsBlessingActive = false;
    public static boolean aresBlessing = false;
    public static boolean aresBlessingActive = false;
    public static boolean hadesSummons = false;
    public static boolean dionysusHit = false;
    // Integer for keeping track of HUD
    public volatile static int currentHud;
    public volatile static int screen = 1;
    public static int buffDuration = 50;
    /**
     * It is computed once at class load: 50 - 10 = 40. Later changes to buffDuration do not update
     * it.
     */
    public static int checkBuff = (buffDuration - 10);

    public static BlockPos backbiterPortalPos;
    public static ResourceKey<Level> backbiterPortalDimension;

    public static BlockPos lukePortalPos;
    public static ResourceKey<Level> lukePortalDimension;

    public static BlockPos pearlPos;
    /**
     * Unlike the null positions and portal dimensions, this dimension starts at Level.f_46428_.
     */
    public static ResourceKey<Level> pearlDimension = Level.f_46428_;
}
