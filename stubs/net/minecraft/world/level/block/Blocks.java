// Stand-in for Minecraft's Blocks: the vanilla blocks DemiCraft names, built at class load (both names, same object).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Every entry is a plain Block with only the air, liquid and tool-required flags, unlike the game,
 * where water, leaves, pumpkin, stone button and diamond ore are their own block classes and
 * blocks carry strength and sound.
 */
public class Blocks {
    public static final Block AIR = new Block(Properties.of().air()), f_50016_ = AIR;
    public static final Block WATER = new Block(Properties.of().liquid()), f_49990_ = WATER;
    public static final Block STONE = new Block(Properties.of().m_60999_());
    public static final Block BEDROCK = new Block(Properties.of()), f_50752_ = BEDROCK;
    public static final Block DIRT = new Block(Properties.of()), f_50493_ = DIRT;
    public static final Block ROOTED_DIRT = new Block(Properties.of()), f_152549_ = ROOTED_DIRT;
    public static final Block NETHERRACK = new Block(Properties.of().m_60999_()), f_50134_ = NETHERRACK;
    public static final Block IRON_ORE = new Block(Properties.of().m_60999_()), f_49996_ = IRON_ORE;
    public static final Block IRON_BLOCK = new Block(Properties.of().m_60999_()), f_50075_ = IRON_BLOCK;
    public static final Block DIAMOND_ORE = new Block(Properties.of().m_60999_()), f_50089_ = DIAMOND_ORE;
    public static final Block DIAMOND_BLOCK = new Block(Properties.of().m_60999_()), f_50090_ = DIAMOND_BLOCK;
    public static final Block STONE_BUTTON = new Block(Properties.of()), f_50124_ = STONE_BUTTON;
    public static final Block PUMPKIN = new Block(Properties.of()), f_50133_ = PUMPKIN;
    public static final Block OAK_LEAVES = new Block(Properties.of()), f_50050_ = OAK_LEAVES;
    public static final Block SPRUCE_LEAVES = new Block(Properties.of()), f_50051_ = SPRUCE_LEAVES;
    public static final Block BIRCH_LEAVES = new Block(Properties.of()), f_50052_ = BIRCH_LEAVES;
    public static final Block JUNGLE_LEAVES = new Block(Properties.of()), f_50053_ = JUNGLE_LEAVES;
    public static final Block ACACIA_LEAVES = new Block(Properties.of()), f_50054_ = ACACIA_LEAVES;
    public static final Block DARK_OAK_LEAVES = new Block(Properties.of()), f_50055_ = DARK_OAK_LEAVES;
    public static final Block AZALEA_LEAVES = new Block(Properties.of()), f_152470_ = AZALEA_LEAVES;
    public static final Block FLOWERING_AZALEA_LEAVES = new Block(Properties.of()), f_152471_ = FLOWERING_AZALEA_LEAVES;
    public static final Block MANGROVE_LEAVES = new Block(Properties.of()), f_220838_ = MANGROVE_LEAVES;
    public static final Block CHERRY_LEAVES = new Block(Properties.of()), f_271115_ = CHERRY_LEAVES;
}
