/*
 * Generates block states and models for the ModBlocks entries during data generation, by calling
 * Forge's BlockStateProvider helpers from registerStatesAndModels. The full blocks, the ores and
 * the bomb go through blockWithItem, which gives them one texture on all faces and an item model.
 * Each shaped variant, button and pressure plate reuses the texture of its family's full block, so
 * only the nine cube-textured blocks need textures of their own. Blocks are read through
 * RegistryObject.get(), so this can run only after the blocks are registered.
 */
package net.zalnorex.demicraft.datagen;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.block.ModBlocks;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // Passes DemiCraft.MOD_ID so the generated files land under the mod's namespace.
        super(output, DemiCraft.MOD_ID, exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Each of these nine blocks needs a texture under its own name, because cubeAll derives
        // the texture location from the block's registry name.
        blockWithItem(ModBlocks.CELESTIAL_BRONZE_BLOCK);

        blockWithItem(ModBlocks.STYGIAN_IRON_BLOCK);

        blockWithItem(ModBlocks.CELESTIAL_BRONZE_ORE);

        blockWithItem(ModBlocks.NETHER_CELESTIAL_BRONZE_ORE);

        blockWithItem(ModBlocks.DEEPSLATE_CELESTIAL_BRONZE_ORE);

        blockWithItem(ModBlocks.STYGIAN_IRON_ORE);

        blockWithItem(ModBlocks.NETHER_STYGIAN_IRON_ORE);

        blockWithItem(ModBlocks.DEEPSLATE_STYGIAN_IRON_ORE);

        blockWithItem(ModBlocks.BOMB_BLOCK);

        // The casts are needed because the fields are typed RegistryObject<Block>. A supplier
        // returning a different block type would fail here with ClassCastException.
        stairsBlock(((StairBlock) ModBlocks.CELESTIAL_BRONZE_STAIRS.get()), blockTexture(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()));
        // The first location serves the double slab and the second the slab's faces. Both point at
        // the full block, so a double slab looks like that block.
        slabBlock(((SlabBlock) ModBlocks.CELESTIAL_BRONZE_SLAB.get()), blockTexture(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()), blockTexture(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()));
        buttonBlock(((ButtonBlock) ModBlocks.CELESTIAL_BRONZE_BUTTON.get()), blockTexture(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()));
        pressurePlateBlock(((PressurePlateBlock) ModBlocks.CELESTIAL_BRONZE_PRESSURE_PLATE.get()), blockTexture(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()));
        fenceBlock(((FenceBlock) ModBlocks.CELESTIAL_BRONZE_FENCE.get()), blockTexture(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()));
        fenceGateBlock(((FenceGateBlock) ModBlocks.CELESTIAL_BRONZE_FENCE_GATE.get()), blockTexture(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()));
        wallBlock(((WallBlock) ModBlocks.CELESTIAL_BRONZE_WALL.get()), blockTexture(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()));

        // Mirrors the celestial bronze group, swapping in the stygian iron blocks and the stygian
        // iron block's texture.
        stairsBlock(((StairBlock) ModBlocks.STYGIAN_IRON_STAIRS.get()), blockTexture(ModBlocks.STYGIAN_IRON_BLOCK.get()));
        slabBlock(((SlabBlock) ModBlocks.STYGIAN_IRON_SLAB.get()), blockTexture(ModBlocks.STYGIAN_IRON_BLOCK.get()), blockTexture(ModBlocks.STYGIAN_IRON_BLOCK.get()));
        buttonBlock(((ButtonBlock) ModBlocks.STYGIAN_IRON_BUTTON.get()), blockTexture(ModBlocks.STYGIAN_IRON_BLOCK.get()));
        pressurePlateBlock(((PressurePlateBlock) ModBlocks.STYGIAN_IRON_PRESSURE_PLATE.get()), blockTexture(ModBlocks.STYGIAN_IRON_BLOCK.get()));
        fenceBlock(((FenceBlock) ModBlocks.STYGIAN_IRON_FENCE.get()), blockTexture(ModBlocks.STYGIAN_IRON_BLOCK.get()));
        fenceGateBlock(((FenceGateBlock) ModBlocks.STYGIAN_IRON_FENCE_GATE.get()), blockTexture(ModBlocks.STYGIAN_IRON_BLOCK.get()));
        wallBlock(((WallBlock) ModBlocks.STYGIAN_IRON_WALL.get()), blockTexture(ModBlocks.STYGIAN_IRON_BLOCK.get()));
    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        // simpleBlockWithItem writes the block state and an item model, both pointing at one
        // cube-all model built from the block's own texture.
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
