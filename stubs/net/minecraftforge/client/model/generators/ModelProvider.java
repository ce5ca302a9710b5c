// Stand-in for Forge's ModelProvider: runs registerModels and writes each model to assets/<ns>/models/<folder>/<name>.json.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    protected final String folder;
    private final Function<ResourceLocation, T> factory;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory,
                            ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
    }

    protected abstract void registerModels();

    // "name" or "ns:name", put in the folder unless the path names one
    public T getBuilder(String path) {
        ResourceLocation id = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        if (!id.getPath().contains("/")) id = new ResourceLocation(id.getNamespace(), folder + "/" + id.getPath());
        return generatedModels.computeIfAbsent(id, factory);
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        // Any parent is accepted, as the helper is ignored; Forge's version throws when the helper
        // does not know the parent, and records each generated model with it.
        return getBuilder(name).parent(new ModelFile(parent));
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation("minecraft", name);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        generatedModels.clear();
        registerModels();
        generateAll(cache);
        return CompletableFuture.completedFuture(null);
    }

    void generateAll(CachedOutput cache) {
        generatedModels.forEach((id, model) ->
                DataProvider.saveStable(cache, model.toJson(), output.json(PackOutput.Target.RESOURCE_PACK, "models", id)));
    }
}
