// Stand-in for Minecraft's TagsProvider: runs addTags (m_6577_) and writes each tag to data/<ns>/tags/<registry>s/<path>.json.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import org.jetbrains.annotations.Nullable;

public abstract class TagsProvider<T> implements DataProvider {
    // a finished provider's tags: the ids in each
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
    }

    private final PackOutput output;
    private final String directory;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    /**
     * modId and helper are ignored here; Forge's provider uses the helper to check that tag
     * references exist.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper helper) {
        this.output = output;
        this.directory = "tags/" + registry.location().getPath() + "s";
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return lookupProvider.thenAccept(provider -> {
            builders.clear();
            m_6577_(provider);
            // Values are written without checking that they exist; Minecraft throws on references
            // it cannot resolve.
            builders.forEach((tag, values) -> DataProvider.saveStable(cache, DataProvider.json("replace", false, "values", values),
                    output.json(PackOutput.Target.DATA_PACK, directory, tag.location())));
            contents.complete(tag -> Optional.ofNullable(builders.get(tag)));
        });
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contents;
    }

    protected List<String> getOrCreateRawBuilder(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, t -> new ArrayList<>());
    }
}
