// Stand-in for Minecraft's EntityType: a factory with category, size and id; create() builds, does not add.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = Builder.of(LightningBolt::new, MobCategory.MISC).sized(0, 0).build("lightning_bolt");
    public static final EntityType<LightningBolt> f_20465_ = LIGHTNING_BOLT;

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width, height;
    private final String id;

    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String id) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    /**
     * Always builds through the factory; Minecraft's create returns null when the type's required
     * features are not enabled in the level.
     */
    public @Nullable T create(Level level) { return factory.create(this, level); }
    public @Nullable T m_20615_(Level level) { return create(level); }
    public float getHeight() { return height; }
    public String getId() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6f, height = 1.8f;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return of(factory, category); }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20699_(float width, float height) { return sized(width, height); }
        public EntityType<T> build(String id) { return new EntityType<>(factory, category, width, height, id); }
        public EntityType<T> m_20712_(String id) { return build(id); }
    }
}
