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
        return model(block, "", "cube_all", blockTexture(block), "all");
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        variants(block, "", model);
        itemModels.getBuilder(DataProvider.blockKey(block).toString()).parent(model);
    }

    /**
     * One variant per shape name with no facing, half or rotation, unlike Forge, which covers
     * every facing, half and shape (inner_left, outer_right and so on) with rotated models.
     */
    public void stairsBlock(StairBlock block, ResourceLocation t) {
        variants(block, "shape=straight", model(block, "", "stairs", t, "bottom", "top", "side"),
                "shape=inner", model(block, "_inner", "inner_stairs", t, "bottom", "top", "side"),
                "shape=outer", model(block, "_outer", "outer_stairs", t, "bottom", "top", "side"));
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleSlab, ResourceLocation t) {
        variants(block, "type=bottom", model(block, "", "slab", t, "bottom", "top", "side"),
                "type=top", model(block, "_top", "slab_top", t, "bottom", "top", "side"), "type=double", new ModelFile(doubleSlab));
    }

    /**
     * Only powered is keyed here; Forge also keys face and facing and rotates the models.
     */
    public void buttonBlock(ButtonBlock block, ResourceLocation t) {
        variants(block, "powered=false", model(block, "", "button", t, "texture"),
                "powered=true", model(block, "_pressed", "button_pressed", t, "texture"));
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation t) {
        variants(block, "powered=false", model(block, "", "pressure_plate_up", t, "texture"),
                "powered=true", model(block, "_down", "pressure_plate_down", t, "texture"));
    }

    /**
     * Forge writes a multipart file, the post always and a rotated side per connected direction;
     * part is not a real fence state.
     */
    public void fenceBlock(FenceBlock block, ResourceLocation t) {
        variants(block, "part=post", model(block, "_post", "fence_post", t, "texture"),
                "part=side", model(block, "_side", "fence_side", t, "texture"));
    }

    /**
     * No facing key or rotation here, unlike Forge, which turns the model for each facing.
     */
    public void fenceGateBlock(FenceGateBlock block, ResourceLocation t) {
        variants(block, "in_wall=false,open=false", model(block, "", "template_fence_gate", t, "texture"),
                "in_wall=false,open=true", model(block, "_open", "template_fence_gate_open", t, "texture"),
                "in_wall=true,open=false", model(block, "_wall", "template_fence_gate_wall", t, "texture"),
                "in_wall=true,open=true", model(block, "_wall_open", "template_fence_gate_wall_open", t, "texture"));
    }

    /**
     * Forge writes walls as multipart too, keyed on up and each side's low or tall.
     */
    public void wallBlock(WallBlock block, ResourceLocation t) {
        variants(block, "part=post", model(block, "_post", "template_wall_post", t, "wall"),
                "part=side", model(block, "_side", "template_wall_side", t, "wall"),
                "part=side_tall", model(block, "_side_tall", "template_wall_side_tall", t, "wall"));
    }

    // the model <block id><suffix>: a vanilla block template as parent, the texture under each key
    private ModelFile model(Block block, String suffix, String template, ResourceLocation texture, String... keys) {
        BlockModelBuilder model = blockModels.withExistingParent(DataProvider.blockKey(block) + suffix, blockModels.mcLoc("block/" + template));
        for (String key : keys) model.texture(key, texture);
        return model;
    }

    // pairs of state ("property=value,...", "" for any) and model
    private void variants(Block block, Object... stateModels) {
        JsonObject variants = new JsonObject();
        for (int i = 0; i < stateModels.length; i += 2)
            variants.add((String) stateModels[i], DataProvider.json("model", ((ModelFile) stateModels[i + 1]).getLocation()));
        states.put(DataProvider.blockKey(block), DataProvider.json("variants", variants));
    }
}
