// Stand-in for Forge's BlockStateProvider: block states (plain variants naming models), with the block and item models they use.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();
    private final ModelProvider<BlockModelBuilder> blockModels;
    private final ModelProvider<ItemModelBuilder> itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.blockModels = new ModelProvider<>(output, modid, "block", BlockModelBuilder::new, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        states.clear();
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registerStatesAndModels();
        blockModels.generateAll(cache);
        itemModels.generateAll(cache);
        states.forEach((id, json) -> DataProvider.saveStable(cache, json, output.json(PackOutput.Target.RESOURCE_PACK, "blockstates", id)));
        return CompletableFuture.completedFuture(null);
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation key = DataProvider.blockKey(block);
        return new ResourceLocation(key.getNamespace(), "block/" + key.getPath());
    }

    public ModelFile cubeAll(Block block) {
        return model(name(block), "cube_all", blockTexture(block), "all");
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        variants(block, "", model);
        itemModels.getBuilder(name(block)).parent(model);
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String name = name(block);
        variants(block, "shape=straight", model(name, "stairs", texture, "bottom", "top", "side"),
                "shape=inner", model(name + "_inner", "inner_stairs", texture, "bottom", "top", "side"),
                "shape=outer", model(name + "_outer", "outer_stairs", texture, "bottom", "top", "side"));
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleSlab, ResourceLocation texture) {
        String name = name(block);
        variants(block, "type=bottom", model(name, "slab", texture, "bottom", "top", "side"),
                "type=top", model(name + "_top", "slab_top", texture, "bottom", "top", "side"),
                "type=double", new ModelFile(doubleSlab));
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        String name = name(block);
        variants(block, "powered=false", model(name, "button", texture, "texture"),
                "powered=true", model(name + "_pressed", "button_pressed", texture, "texture"));
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        String name = name(block);
        variants(block, "powered=false", model(name, "pressure_plate_up", texture, "texture"),
                "powered=true", model(name + "_down", "pressure_plate_down", texture, "texture"));
    }

    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        String name = name(block);
        variants(block, "part=post", model(name + "_post", "fence_post", texture, "texture"),
                "part=side", model(name + "_side", "fence_side", texture, "texture"));
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        String name = name(block);
        variants(block, "in_wall=false,open=false", model(name, "template_fence_gate", texture, "texture"),
                "in_wall=false,open=true", model(name + "_open", "template_fence_gate_open", texture, "texture"),
                "in_wall=true,open=false", model(name + "_wall", "template_fence_gate_wall", texture, "texture"),
                "in_wall=true,open=true", model(name + "_wall_open", "template_fence_gate_wall_open", texture, "texture"));
    }

    public void wallBlock(WallBlock block, ResourceLocation texture) {
        String name = name(block);
        variants(block, "part=post", model(name + "_post", "template_wall_post", texture, "wall"),
                "part=side", model(name + "_side", "template_wall_side", texture, "wall"),
                "part=side_tall", model(name + "_side_tall", "template_wall_side_tall", texture, "wall"));
    }

    private static String name(Block block) {
        return DataProvider.blockKey(block).toString();
    }

    // a block model with a vanilla block template as parent, the texture under each key
    private ModelFile model(String name, String template, ResourceLocation texture, String... keys) {
        BlockModelBuilder model = blockModels.withExistingParent(name, blockModels.mcLoc("block/" + template));
        for (String key : keys) model.texture(key, texture);
        return model;
    }

    // pairs of state ("property=value,...", "" for any) and model
    private void variants(Block block, Object... stateModels) {
        JsonObject variants = new JsonObject();
        for (int i = 0; i < stateModels.length; i += 2) {
            JsonObject variant = new JsonObject();
            variant.addProperty("model", ((ModelFile) stateModels[i + 1]).getLocation().toString());
            variants.add((String) stateModels[i], variant);
        }
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        states.put(DataProvider.blockKey(block), json);
    }
}
