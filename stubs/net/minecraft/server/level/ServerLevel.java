// Stand-in for Minecraft's ServerLevel: a server-side Level with its server and data storage.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(false, dimension);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() { return server; }

    // The other dimensions' level data is derived from the overworld's: they share its spawn position.
    @Override
    public BlockPos getSharedSpawnPos() {
        return dimension() == Level.OVERWORLD ? super.getSharedSpawnPos() : server.overworld().getSharedSpawnPos();
    }

    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public DimensionDataStorage m_8895_() { return getDataStorage(); }
}
