// Stand-in for Minecraft's Entity: position, rotation, UUID, level, tick count; only what DemiCraft calls.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private UUID uuid = UUID.randomUUID();
    private boolean removed, shiftKeyDown;
    private int remainingFireTicks;
    private final CompoundTag persistentData = new CompoundTag();
    public int tickCount, f_19797_;
    protected final RandomSource f_19796_ = RandomSource.create();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public Level m_9236_() { return level(); }
    public void setLevel(Level level) { this.level = level; }
    public @Nullable MinecraftServer m_20194_() { return level == null ? null : level.getServer(); }

    public void m_8119_() { tick(); }

    public void tick() { f_19797_ = ++tickCount; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double m_20185_() { return getX(); }
    public double m_20186_() { return getY(); }
    public double m_20189_() { return getZ(); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public BlockPos m_20183_() { return blockPosition(); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6034_(double x, double y, double z) { setPos(x, y, z); }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }

    public void m_20324_(double x, double y, double z) { setPos(x, y, z); }

    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public float m_146908_() { return getYRot(); }
    public float m_146909_() { return getXRot(); }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20154_() { return getLookAngle(); }

    // Horizontal facing from the yaw: 0 south, 90 west, 180 north, 270 east.
    public Direction getDirection() {
        return switch (Math.floorMod(Math.round(yRot / 90f), 4)) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }

    public Direction m_6350_() { return getDirection(); }

    public float getEyeHeight() { return type == null ? 0 : type.getHeight() * 0.85f; }
    public Vec3 getEyePosition() { return new Vec3(x, y + getEyeHeight(), z); }
    public Vec3 m_146892_() { return getEyePosition(); }

    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }

    /**
     * Only the block at the feet position being water counts here; Minecraft instead reports a
     * flag set while ticking from fluid contact, so waterlogged blocks and partial overlap give
     * different answers.
     */
    public boolean isInWater() { return level.getBlockState(blockPosition()).is(Blocks.WATER); }
    public boolean m_20069_() { return isInWater(); }

    /**
     * Overwrites the fire time outright here; Minecraft keeps a longer remaining time and lets
     * fire protection shorten it for living entities.
     */
    public void setSecondsOnFire(int seconds) { remainingFireTicks = seconds * 20; }
    /**
     * Fire ticks never count down in this stub's tick, so the entity stays on fire; Minecraft
     * decrements them every tick.
     */
    public boolean m_6060_() { return remainingFireTicks > 0; }

    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public boolean isCrouching() { return shiftKeyDown; }
    public boolean m_6047_() { return isCrouching(); }
    public Pose m_20089_() { return shiftKeyDown ? Pose.CROUCHING : Pose.STANDING; }

    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }

    public CompoundTag getPersistentData() { return persistentData; }

    public void sendSystemMessage(Component message) {}
    public void m_213846_(Component message) { sendSystemMessage(message); }
}
