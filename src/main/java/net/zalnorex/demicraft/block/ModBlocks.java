/*
 * Declares the mod's blocks as RegistryObject fields filled by a Forge DeferredRegister, and pairs
 * each block with a BlockItem of the same name in ModItems.ITEMS. Each field hands registerBlock a
 * Supplier, so no Block is built while this class initializes; the register builds them only after
 * register(IEventBus) has attached it and the registry event fires. There are two material
 * families. Each has a full block, three ores, five shaped variants (stairs, slab, fence, fence
 * gate, wall), a button and a pressure plate, and there is one BombBlock. The datagen providers
 * read these same fields to emit models and tags.
 */
package net.zalnorex.demicraft.block;

import java.util.function.Supplier;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.block.custom.BombBlock;
import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Keyed to DemiCraft.MOD_ID. Every entry added through registerBlock lands here, and none
     * reaches the game until register(IEventBus) is called.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, DemiCraft.MOD_ID);

    /**
     * Full storage block. The bronze stairs read their base state from this field, so it stays
     * declared above them.
     */
    public static final RegistryObject<Block> CELESTIAL_BRONZE_BLOCK = registerBlock("celestial_bronze_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_154663_).m_60999_()));

    /**
     * The three celestial bronze ores differ only in registry name. They share base properties
     * from Blocks.f_49996_, the same sound, and a UniformInt built from the bounds 5 and 10 that
     * is handed to DropExperienceBlock.
     */
    public static final RegistryObject<Block> CELESTIAL_BRONZE_ORE = registerBlock("celestial_bronze_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_).m_60918_(SoundType.f_154663_).m_60999_(),
                    UniformInt.m_146622_(5, 10)));
    public static final RegistryObject<Block> NETHER_CELESTIAL_BRONZE_ORE = registerBlock("nether_celestial_bronze_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_).m_60918_(SoundType.f_154663_).m_60999_(),
                    UniformInt.m_146622_(5, 10)));
    public static final RegistryObject<Block> DEEPSLATE_CELESTIAL_BRONZE_ORE = registerBlock("deepslate_celestial_bronze_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_).m_60918_(SoundType.f_154663_).m_60999_(),
                    UniformInt.m_146622_(5, 10)));

    /**
     * The base state is read through a further lambda, so CELESTIAL_BRONZE_BLOCK.get() runs only
     * when the StairBlock asks for that state, not while the stair is being constructed.
     */
    public static final RegistryObject<Block> CELESTIAL_BRONZE_STAIRS = registerBlock("celestial_bronze_stairs",
            () -> new StairBlock(() -> ModBlocks.CELESTIAL_BRONZE_BLOCK.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_()));
    public static final RegistryObject<Block> CELESTIAL_BRONZE_SLAB = registerBlock("celestial_bronze_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_()));
    /**
     * Built with BlockSetType.f_271132_, the int 10 and true. The stygian iron button repeats
     * these arguments exactly.
     */
    public static final RegistryObject<Block> CELESTIAL_BRONZE_BUTTON = registerBlock("celestial_bronze_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56724_).m_60999_(),
                    BlockSetType.f_271132_, 10, true));
    /**
     * Sensitivity.EVERYTHING lets any entity press the plate, not only living ones.
     */
    public static final RegistryObject<Block> CELESTIAL_BRONZE_PRESSURE_PLATE = registerBlock("celestial_bronze_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_(), BlockSetType.f_271132_));
    public static final RegistryObject<Block> CELESTIAL_BRONZE_FENCE = registerBlock("celestial_bronze_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_()));
    /**
     * Both fence gates pass the same two SoundEvents in the same order.
     */
    public static final RegistryObject<Block> CELESTIAL_BRONZE_FENCE_GATE = registerBlock("celestial_bronze_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_(),
                    SoundEvents.f_11711_, SoundEvents.f_11664_));
    public static final RegistryObject<Block> CELESTIAL_BRONZE_WALL = registerBlock("celestial_bronze_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_()));

    /**
     * The stygian iron ores use the bounds 10 and 15, where the bronze ores use 5 and 10, and take
     * a different base block, Blocks.f_50089_.
     */
    public static final RegistryObject<Block> STYGIAN_IRON_ORE = registerBlock("stygian_iron_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60918_(SoundType.f_56724_).m_60999_(),
                    UniformInt.m_146622_(10, 15)));
    public static final RegistryObject<Block> NETHER_STYGIAN_IRON_ORE = registerBlock("nether_stygian_iron_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60918_(SoundType.f_56724_).m_60999_(),
                    UniformInt.m_146622_(10, 15)));
    public static final RegistryObject<Block> DEEPSLATE_STYGIAN_IRON_ORE = registerBlock("deepslate_stygian_iron_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60918_(SoundType.f_56724_).m_60999_(),
                    UniformInt.m_146622_(10, 15)));

    public static final RegistryObject<Block> STYGIAN_IRON_BLOCK = registerBlock("stygian_iron_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_()));

    /**
     * Uses the same deferred base-state lookup as the bronze stairs, pointing at
     * STYGIAN_IRON_BLOCK, which is declared above it.
     */
    public static final RegistryObject<Block> STYGIAN_IRON_STAIRS = registerBlock("stygian_iron_stairs",
            () -> new StairBlock(() -> ModBlocks.STYGIAN_IRON_BLOCK.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_()));
    public static final RegistryObject<Block> STYGIAN_IRON_SLAB = registerBlock("stygian_iron_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_()));
    public static final RegistryObject<Block> STYGIAN_IRON_BUTTON = registerBlock("stygian_iron_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56724_).m_60999_(),
                    BlockSetType.f_271132_, 10, true));
    public static final RegistryObject<Block> STYGIAN_IRON_PRESSURE_PLATE = registerBlock("stygian_iron_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_(), BlockSetType.f_271132_));
    public static final RegistryObject<Block> STYGIAN_IRON_FENCE = registerBlock("stygian_iron_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_()));
    public static final RegistryObject<Block> STYGIAN_IRON_FENCE_GATE = registerBlock("stygian_iron_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_(),
                    SoundEvents.f_11711_, SoundEvents.f_11664_));
    public static final RegistryObject<Block> STYGIAN_IRON_WALL = registerBlock("stygian_iron_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56724_).m_60999_()));

    /**
     * Takes its base properties from Blocks.f_50090_ alone, without the sound and further calls
     * that the other blocks chain on.
     */
    public static final RegistryObject<Block> BOMB_BLOCK = registerBlock("bomb_block",
            () -> new BombBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_), false));

    // Registers the block together with a matching block item
    private static <T extends Block>RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The block is registered first because the item supplier captures this RegistryObject and
        // calls get() on it only when the item is built.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // Item entries are added to ModItems.ITEMS as a side effect of this class initializing, so
        // they exist only once ModBlocks has been loaded.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // Every block item gets default Item.Properties and its block's registry name, so reusing
        // a name would collide in both registers.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        // Without this call none of the block suppliers above ever run, and every RegistryObject
        // here stays empty.
        BLOCKS.register(eventBus);
    }
}
