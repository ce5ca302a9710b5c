// Stand-in for Minecraft's MinecraftServer: the integrated server's levels and advancements.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    /**
     * Only the overworld and nether exist here; the real server also has the end.
     */
    public MinecraftServer() {
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
        levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER));
    }

    public @Nullable ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public @Nullable ServerLevel m_129880_(ResourceKey<Level> key) { return getLevel(key); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerAdvancementManager getAdvancements() { return advancements; }
    public ServerAdvancementManager m_129889_() { return getAdvancements(); }
}
