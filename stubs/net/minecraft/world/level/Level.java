// Stand-in for Minecraft's Level: a map of block states, a list of entities, time, weather; only what DemiCraft calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public class Level {
    public static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.createRegistryKey(new ResourceLocation("dimension"));
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(DIMENSION, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46428_ = OVERWORLD;
    public static final ResourceKey<Level> NETHER = ResourceKey.create(DIMENSION, new ResourceLocation("the_nether"));

    public final Map<BlockPos, BlockState> blocks;
    public final List<Entity> entities;
    public final List<Explosion> explosions = new ArrayList<>();
    public final boolean isClientSide, f_46443_;
    public final RandomSource random = RandomSource.create();
    public long gameTime;
    public float rainLevel, thunderLevel;
    public BlockPos sharedSpawnPos = BlockPos.ZERO;
    private final ResourceKey<Level> dimension;

    public Level(boolean isClientSide, ResourceKey<Level> dimension) {
        this(isClientSide, dimension, new HashMap<>(), new CopyOnWriteArrayList<>());
    }

    protected Level(boolean isClientSide, ResourceKey<Level> dimension, Map<BlockPos, BlockState> blocks, List<Entity> entities) {
        this.isClientSide = this.f_46443_ = isClientSide;
        this.dimension = dimension;
        this.blocks = blocks;
        this.entities = entities;
    }

    public boolean isClientSide() { return isClientSide; }
    public boolean m_5776_() { return isClientSide(); }
    public ResourceKey<Level> dimension() { return dimension; }
    public ResourceKey<Level> m_46472_() { return dimension(); }
    public @Nullable MinecraftServer getServer() { return null; }
    public long getGameTime() { return gameTime; }
    public long m_46467_() { return getGameTime(); }
    public BlockPos getSharedSpawnPos() { return sharedSpawnPos; }
    public BlockPos m_220360_() { return getSharedSpawnPos(); }
    /**
     * Stored as given, where the game clamps rain and thunder levels to between 0 and 1.
     */
    public void m_46734_(float level) { rainLevel = level; }
    public void m_46707_(float level) { thunderLevel = level; }

    /**
     * There is no build height here: any unstored position reads as air, where the game gives void
     * air outside the build height.
     */
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.AIR.defaultBlockState();
    }

    public BlockState m_8055_(BlockPos pos) { return getBlockState(pos); }
    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }

    /**
     * Flags are ignored and no neighbours update. It returns true even when nothing changes, where
     * the game returns false for an unchanged state.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, flags); }

    // Sets the block to air; nothing is dropped in the stand-in.
    public boolean m_46953_(BlockPos pos, boolean drop, @Nullable Entity entity) {
        return blocks.remove(pos) != null;
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        entity.setLevel(this);
        return true;
    }

    public boolean m_7967_(Entity entity) { return addFreshEntity(entity); }

    /**
     * Tests only each entity's position against the box, where the game tests whether the entity's
     * bounding box intersects it.
     */
    public List<Entity> getEntities(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities)
            if (e != except && box.contains(e.getX(), e.getY(), e.getZ()) && filter.test(e)) found.add(e);
        return found;
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        return getEntities(except, box, filter);
    }

    public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
        explosion.explode(); // records itself in explosions
        return explosion;
    }

    public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return explode(source, x, y, z, radius, false, interaction);
    }

    public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        return explode(source, x, y, z, radius, fire, interaction);
    }

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return explode(source, x, y, z, radius, interaction);
    }

    // Walks the segment in 0.1 steps; the first block that is not air (water only when the context
    // takes fluids) is hit on the face the walk entered it by, else a miss at the end.
    public BlockHitResult clip(ClipContext ctx) {
        Vec3 from = ctx.getFrom(), to = ctx.getTo(), d = to.subtract(from);
        // Samples points rather than tracing block shapes, so each non-air block counts as a full
        // cube, and one crossed only at a corner between samples can be missed.
        int steps = Math.max(1, (int) Math.ceil(d.length() / 0.1));
        BlockPos prev = null;
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.add(d.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(p);
            if (pos.equals(prev)) continue;
            BlockState state = getBlockState(pos);
            boolean fluid = state.getFluidState().isSource();
            if (!state.isAir() && (!fluid || ctx.getFluid() != ClipContext.Fluid.NONE)) {
                Direction face = prev == null ? nearest(-d.x, -d.y, -d.z)
                        : nearest(prev.getX() - pos.getX(), prev.getY() - pos.getY(), prev.getZ() - pos.getZ());
                return new BlockHitResult(p, face, pos, prev == null);
            }
            prev = pos;
        }
        return BlockHitResult.miss(to, nearest(-d.x, -d.y, -d.z), BlockPos.containing(to));
    }

    public BlockHitResult m_45547_(ClipContext ctx) { return clip(ctx); }

    private static Direction nearest(double x, double y, double z) {
        Direction best = Direction.UP;
        double bestDot = -Double.MAX_VALUE;
        for (Direction dir : Direction.values()) {
            double dot = dir.getStepX() * x + dir.getStepY() * y + dir.getStepZ() * z;
            if (dot > bestDot) {
                bestDot = dot;
                best = dir;
            }
        }
        return best;
    }

    public enum ExplosionInteraction { BLOCK, MOB, TNT }
}
