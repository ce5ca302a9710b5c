/*
 * Generates item model files for the mod's items and block items during data generation.
 * registerModels hands each registry object to one of five helpers, or for the spawn egg straight
 * to withExistingParent. All five helpers end in withExistingParent and differ only in the parent
 * model they name and the texture slot they fill. Flat items get the item/generated parent with a
 * texture of their own, most block items inherit the mod's block model of the same name, and
 * fences, buttons and walls reuse vanilla inventory models painted with a base block's texture.
 * Helpers that call get() need the blocks registered before generation runs.
 */
package net.zalnorex.demicraft.datagen;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.block.ModBlocks;
import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * DemiCraft.MOD_ID becomes the namespace behind modLoc, and the ExistingFileHelper is what
     * withExistingParent consults when resolving parent models.
     */
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, DemiCraft.MOD_ID, existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // simpleItem points layer0 at item/<name> in the mod namespace, so each item listed
        // through it needs a texture under that name.
        simpleItem(ModItems.POSEIDONS_TRIDENT);
        simpleItem(ModItems.ZEUSS_MASTERBOLT);

        simpleItem(ModItems.DIONYSUS_STAFF);

    //HALF_BLOOD_ITEMS-----------------------------
        simpleItem(ModItems.FRANKS_SPEAR);
        simpleItem(ModItems.BACKBITER);

        simpleItem(ModItems.RIPTIDE);
        simpleItem(ModItems.RIPTIDE_PEN);
        simpleItem(ModItems.JASONS_COIN);
        simpleItem(ModItems.JASONS_JAVELIN);
        simpleItem(ModItems.JASONS_SWORD);
        simpleItem(ModItems.THALIAS_SPEAR);
        simpleItem(ModItems.MAIMER);

        simpleItem(ModItems.CELESTIAL_BRONZE_SWORD);
        simpleItem(ModItems.STYGIAN_IRON_SWORD);
        simpleItem(ModItems.PEARL_OF_POSEIDON);
        simpleItem(ModItems.LETTER_FROM_CAMP);
        simpleItem(ModItems.AMBROSIA);
        simpleItem(ModItems.NECTAR);


        simpleItem(ModItems.CELESTIAL_BRONZE_INGOT);
        simpleItem(ModItems.STYGIAN_IRON_INGOT);

        simpleItem(ModItems.RAW_CELESTIAL_BRONZE);
        simpleItem(ModItems.RAW_STYGIAN_IRON);

        // These items take the mod's block/<name> model as parent, so a block model with each
        // block's own registry name has to exist.
        moreSimpleBLockItem(ModBlocks.CELESTIAL_BRONZE_STAIRS);
        moreSimpleBLockItem(ModBlocks.CELESTIAL_BRONZE_SLAB);
        moreSimpleBLockItem(ModBlocks.CELESTIAL_BRONZE_PRESSURE_PLATE);
        moreSimpleBLockItem(ModBlocks.CELESTIAL_BRONZE_FENCE_GATE);

        // The second argument is the full block whose texture is painted onto the vanilla
        // inventory model, not the fence itself.
        fenceItem(ModBlocks.CELESTIAL_BRONZE_FENCE, ModBlocks.CELESTIAL_BRONZE_BLOCK);

        buttonItem(ModBlocks.CELESTIAL_BRONZE_BUTTON, ModBlocks.CELESTIAL_BRONZE_BLOCK);

        wallItem(ModBlocks.CELESTIAL_BRONZE_WALL, ModBlocks.CELESTIAL_BRONZE_BLOCK);

        moreSimpleBLockItem(ModBlocks.STYGIAN_IRON_STAIRS);
        moreSimpleBLockItem(ModBlocks.STYGIAN_IRON_SLAB);
        moreSimpleBLockItem(ModBlocks.STYGIAN_IRON_PRESSURE_PLATE);
        moreSimpleBLockItem(ModBlocks.STYGIAN_IRON_FENCE_GATE);

        fenceItem(ModBlocks.STYGIAN_IRON_FENCE, ModBlocks.STYGIAN_IRON_BLOCK);
        buttonItem(ModBlocks.STYGIAN_IRON_BUTTON, ModBlocks.STYGIAN_IRON_BLOCK);
        wallItem(ModBlocks.STYGIAN_IRON_WALL, ModBlocks.STYGIAN_IRON_BLOCK);

        // No texture is set here, so everything this model shows comes from the vanilla
        // template_spawn_egg parent.
        withExistingParent(ModItems.FRANKS_ZOMBIE_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));

    }

    /**
     * The model is named by the item's id through m_135815_, and its parent comes from
     * ResourceLocation.m_135820_("item/generated"). layer0 is bound to item/<same name> in the mod
     * namespace, so if m_135815_ yields x, the model x draws texture item/x. getId() is used
     * rather than get(), and the returned builder is ignored by the callers.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                ResourceLocation.m_135820_("item/generated")).texture("layer0",
                ResourceLocation.m_214293_(DemiCraft.MOD_ID,"item/" + item.getId().m_135815_()));
    }
    /**
     * The name comes from the block registry key and is written with the mod id and a colon in
     * front. The parent is modLoc("block/<same name>") and no textures are set, so the item shows
     * exactly the block model. block.get() requires the block to be registered.
     */
    public void moreSimpleBLockItem(RegistryObject<Block> block) {
        withExistingParent(DemiCraft.MOD_ID + ":" + ForgeRegistries.BLOCKS.getKey((block.get())).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey((block.get())).m_135815_()));
    }

    /**
     * The parent is vanilla block/fence_inventory. The "texture" slot is set to block/<base block
     * name> in the mod namespace, so CELESTIAL_BRONZE_FENCE draws from the texture named after
     * CELESTIAL_BRONZE_BLOCK's key, not from one named after the fence.
     */
    public void fenceItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        withExistingParent(ForgeRegistries.BLOCKS.getKey((block.get())).m_135815_(), mcLoc("block/fence_inventory"))
                .texture("texture", ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID,"block/" + ForgeRegistries.BLOCKS.getKey((baseBlock.get())).m_135815_()));
    }

    /**
     * Same shape as fenceItem, but with the vanilla block/button_inventory parent and the same
     * "texture" slot.
     */
    public void buttonItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        withExistingParent(ForgeRegistries.BLOCKS.getKey((block.get())).m_135815_(), mcLoc("block/button_inventory"))
                .texture("texture", ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID,"block/" + ForgeRegistries.BLOCKS.getKey((baseBlock.get())).m_135815_()));
    }

    /**
     * Like fenceItem, but the base block texture goes into the slot named "wall" rather than
     * "texture", since that is the key this call fills on block/wall_inventory.
     */
    public void wallItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        withExistingParent(ForgeRegistries.BLOCKS.getKey((block.get())).m_135815_(), mcLoc("block/wall_inventory"))
                .texture("wall", ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID,"block/" + ForgeRegistries.BLOCKS.getKey((baseBlock.get())).m_135815_()));
    }

    /**
     * Mirrors simpleItem for a block registry object. The name comes from getId() rather than the
     * block registry key, and the texture is looked up under item/, not block/.
     */
    private ItemModelBuilder simpleBlockItem(RegistryObject<Block> item) {
        return withExistingParent(item.getId().m_135815_(),
                ResourceLocation.m_135820_("item/generated")).texture("layer0",
                ResourceLocation.fromNamespaceAndPath(DemiCraft.MOD_ID,"item/" + item.getId().m_135815_()));
    }

}
