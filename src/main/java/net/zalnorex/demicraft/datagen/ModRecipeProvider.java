/*
 * Declares the mod's cooking, crafting and shapeless recipes for data generation, all sent to the
 * single pWriter consumer that m_245200_ receives. The two metals' smeltable lists go through
 * m_245412_ and m_246272_. Those two differ only in the serializer and name suffix they pass to
 * m_245809_, which writes one recipe per list entry. Shaped and shapeless builder chains then
 * cover the storage blocks, building blocks, swords and consumables. The static lists call get()
 * at class initialisation, so this class must not be loaded before the mod's items and blocks are
 * registered.
 */
package net.zalnorex.demicraft.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.zalnorex.demicraft.DemiCraft;
import net.zalnorex.demicraft.block.ModBlocks;
import net.zalnorex.demicraft.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class ModRecipeProvider extends RecipeProvider {
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * There are four sources for the celestial bronze ingot: the raw item and three ore blocks.
     * m_245809_ emits one recipe per entry, so each entry added here adds one blasting and one
     * smelting recipe.
     */
    private static final List<ItemLike> CELESTIAL_BRONZE_SMELTABLES = List.of(ModItems.RAW_CELESTIAL_BRONZE.get(),
            ModBlocks.CELESTIAL_BRONZE_ORE.get(), ModBlocks.NETHER_CELESTIAL_BRONZE_ORE.get(),
            ModBlocks.DEEPSLATE_CELESTIAL_BRONZE_ORE.get());

    /**
     * Same layout for stygian iron, so it also gets four sources, each producing one recipe per
     * cooking type.
     */
    private static final List<ItemLike> STYGIAN_IRON_SMELTABLES = List.of(ModItems.RAW_STYGIAN_IRON.get(),
            ModBlocks.STYGIAN_IRON_ORE.get(), ModBlocks.NETHER_STYGIAN_IRON_ORE.get(),
            ModBlocks.DEEPSLATE_STYGIAN_IRON_ORE.get());


    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {

        // This is blasting with experience 0.5 and time 100, half of the 200 given to smelting
        // below. With four smeltables it writes four recipes, each with the id <mod id>:<m_176632_
        // of the ingot>_from_blasting_<m_176632_ of the source>.
        m_245412_(pWriter, CELESTIAL_BRONZE_SMELTABLES, RecipeCategory.MISC, ModItems.CELESTIAL_BRONZE_INGOT.get(),
                0.5f, 100, "celestial_bronze");

        // The smelting counterpart uses the same list, result, experience and group
        // "celestial_bronze". Its suffix is _from_smelting, so its ids never clash with the
        // blasting ones above.
        m_246272_(pWriter, CELESTIAL_BRONZE_SMELTABLES, RecipeCategory.MISC, ModItems.CELESTIAL_BRONZE_INGOT.get(),
                0.5f, 200, "celestial_bronze");

        // Stygian iron repeats the pair, giving eight cooking recipes per metal and sixteen in
        // all.
        m_245412_(pWriter, STYGIAN_IRON_SMELTABLES, RecipeCategory.MISC, ModItems.STYGIAN_IRON_INGOT.get(),
                0.5f, 100, "stygian_iron");

        m_246272_(pWriter, STYGIAN_IRON_SMELTABLES, RecipeCategory.MISC, ModItems.STYGIAN_IRON_INGOT.get(),
                0.5f, 200, "stygian_iron");



                // Three rows of SSS, with S paired to the ingot by m_126127_, give nine ingot
                // cells for one storage block. The m_126132_ entry is built from the ingot by
                // m_176602_ and m_125977_.
                ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.CELESTIAL_BRONZE_BLOCK.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModItems.CELESTIAL_BRONZE_INGOT.get())
                .m_126132_(m_176602_(ModItems.CELESTIAL_BRONZE_INGOT.get()), m_125977_(ModItems.CELESTIAL_BRONZE_INGOT.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.STYGIAN_IRON_BLOCK.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModItems.STYGIAN_IRON_INGOT.get())
                .m_126132_(m_176602_(ModItems.STYGIAN_IRON_INGOT.get()), m_125977_(ModItems.STYGIAN_IRON_INGOT.get()))
                .m_176498_(pWriter);

        // The count 9 is passed with the ingot as result and the block as the only ingredient, the
        // reverse of the nine-cell block recipes above.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.CELESTIAL_BRONZE_INGOT.get(), 9)
                .m_126209_(ModBlocks.CELESTIAL_BRONZE_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()), m_125977_(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()))
                .m_176498_(pWriter);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.STYGIAN_IRON_INGOT.get(), 9)
                .m_126209_(ModBlocks.STYGIAN_IRON_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.STYGIAN_IRON_BLOCK.get()), m_125977_(ModBlocks.STYGIAN_IRON_BLOCK.get()))
                .m_176498_(pWriter);

        // Here S is the storage block, not the ingot. The rows S, SS and SSS form a six-cell
        // staircase, with 4 passed as the count.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.CELESTIAL_BRONZE_STAIRS.get(), 4)
                .m_126130_("S  ")
                .m_126130_("SS ")
                .m_126130_("SSS")
                .m_126127_('S', ModBlocks.CELESTIAL_BRONZE_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()), m_125977_(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()))
                .m_176498_(pWriter);

        // A single row of three blocks with count 6, the same count the wall below passes for six
        // blocks.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.CELESTIAL_BRONZE_SLAB.get(), 6)
                .m_126130_("SSS")
                .m_126127_('S', ModBlocks.CELESTIAL_BRONZE_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()), m_125977_(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()))
                .m_176498_(pWriter);

        // A single ingot with no count argument, so it uses m_245498_ instead of the m_246517_
        // form that takes one.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModBlocks.CELESTIAL_BRONZE_BUTTON.get())
                .m_126209_(ModItems.CELESTIAL_BRONZE_INGOT.get())
                .m_126132_(m_176602_(ModItems.CELESTIAL_BRONZE_INGOT.get()), m_125977_(ModItems.CELESTIAL_BRONZE_INGOT.get()))
                .m_176498_(pWriter);

        // A one-row pattern with two ingot cells, built through m_245327_, which takes no count.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.CELESTIAL_BRONZE_PRESSURE_PLATE.get())
                .m_126130_("SS ")
                .m_126127_('S', ModItems.CELESTIAL_BRONZE_INGOT.get())
                .m_126132_(m_176602_(ModItems.CELESTIAL_BRONZE_INGOT.get()), m_125977_(ModItems.CELESTIAL_BRONZE_INGOT.get()))
                .m_176498_(pWriter);

        // Two rows of three blocks give six block cells, with count 6.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.CELESTIAL_BRONZE_WALL.get(), 6)
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModBlocks.CELESTIAL_BRONZE_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()), m_125977_(ModBlocks.CELESTIAL_BRONZE_BLOCK.get()))
                .m_176498_(pWriter);

        // The stygian iron building blocks copy the bronze patterns and counts (stairs 4, slab 6,
        // wall 6) with STYGIAN_IRON_BLOCK or the stygian ingot in place of the bronze ones.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.STYGIAN_IRON_STAIRS.get(), 4)
                .m_126130_("S  ")
                .m_126130_("SS ")
                .m_126130_("SSS")
                .m_126127_('S', ModBlocks.STYGIAN_IRON_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.STYGIAN_IRON_BLOCK.get()), m_125977_(ModBlocks.STYGIAN_IRON_BLOCK.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.STYGIAN_IRON_SLAB.get(), 6)
                .m_126130_("SSS")
                .m_126127_('S', ModBlocks.STYGIAN_IRON_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.STYGIAN_IRON_BLOCK.get()), m_125977_(ModBlocks.STYGIAN_IRON_BLOCK.get()))
                .m_176498_(pWriter);

        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModBlocks.STYGIAN_IRON_BUTTON.get())
                .m_126209_(ModItems.STYGIAN_IRON_INGOT.get())
                .m_126132_(m_176602_(ModItems.STYGIAN_IRON_INGOT.get()), m_125977_(ModItems.STYGIAN_IRON_INGOT.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.STYGIAN_IRON_PRESSURE_PLATE.get())
                .m_126130_("SS ")
                .m_126127_('S', ModItems.STYGIAN_IRON_INGOT.get())
                .m_126132_(m_176602_(ModItems.STYGIAN_IRON_INGOT.get()), m_125977_(ModItems.STYGIAN_IRON_INGOT.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.STYGIAN_IRON_WALL.get(), 6)
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModBlocks.STYGIAN_IRON_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.STYGIAN_IRON_BLOCK.get()), m_125977_(ModBlocks.STYGIAN_IRON_BLOCK.get()))
                .m_176498_(pWriter);

        // The middle column holds two ingots over the vanilla item f_42398_, and the count is 1.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.CELESTIAL_BRONZE_SWORD.get(), 1)
                .m_126130_(" S ")
                .m_126130_(" S ")
                .m_126130_(" H ")
                .m_126127_('S', ModItems.CELESTIAL_BRONZE_INGOT.get())
                .m_126127_('H', Items.f_42398_)
                .m_126132_(m_176602_(ModItems.CELESTIAL_BRONZE_INGOT.get()), m_125977_(ModItems.CELESTIAL_BRONZE_INGOT.get()))
                .m_176498_(pWriter);

        // Same sword pattern with the stygian ingot for S.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.STYGIAN_IRON_SWORD.get(), 1)
                .m_126130_(" S ")
                .m_126130_(" S ")
                .m_126130_(" H ")
                .m_126127_('S', ModItems.STYGIAN_IRON_INGOT.get())
                .m_126127_('H', Items.f_42398_)
                .m_126132_(m_176602_(ModItems.STYGIAN_IRON_INGOT.get()), m_125977_(ModItems.STYGIAN_IRON_INGOT.get()))
                .m_176498_(pWriter);

        // The top row takes three bronze ingots and the bottom row three stygian ingots. The
        // middle row is D H D, with the vanilla items f_42415_ and f_42584_. Only the stygian
        // ingot is named in the m_126132_ entry.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.LETTER_FROM_CAMP.get(), 1)
                .m_126130_("CCC")
                .m_126130_("DHD")
                .m_126130_("III")
                .m_126127_('I', ModItems.STYGIAN_IRON_INGOT.get())
                .m_126127_('C', ModItems.CELESTIAL_BRONZE_INGOT.get())
                .m_126127_('D', Items.f_42415_)
                .m_126127_('H', Items.f_42584_)
                .m_126132_(m_176602_(ModItems.STYGIAN_IRON_INGOT.get()), m_125977_(ModItems.STYGIAN_IRON_INGOT.get()))
                .m_176498_(pWriter);


        // One f_42436_ plus one f_42787_ gives count 1.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.NECTAR.get(), 1)
                .m_126209_(Items.f_42436_)
                .m_126209_(Items.f_42787_)
                .m_126132_(m_176602_(Items.f_42436_), m_125977_(Items.f_42436_))
                .m_176498_(pWriter);

        // Shares f_42436_ with the nectar line but pairs it with f_42502_ and passes count 9
        // instead of 1.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.AMBROSIA.get(), 9)
                .m_126209_(Items.f_42436_)
                .m_126209_(Items.f_42502_)
                .m_126132_(m_176602_(Items.f_42436_), m_125977_(Items.f_42436_))
                .m_176498_(pWriter);



    }
    /**
     * Forwards every argument to m_245809_, adding RecipeSerializer.f_44091_ and the suffix
     * _from_smelting. m_245200_ calls it with time 200.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTIme, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTIme, pGroup, "_from_smelting");
    }

    /**
     * Same as m_246272_ but with RecipeSerializer.f_44092_ and the suffix _from_blasting.
     * m_245200_ calls it with time 100.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }
    /**
     * For each entry in pIngredients it builds a single-item cooking recipe with the given
     * serializer, category, result, experience and time. It sets pGroup through m_126145_ and adds
     * an m_126132_ entry keyed on that ingredient. The recipe is written with an explicit id: mod
     * id, a colon, m_176632_ of the result, pRecipeName, an underscore and m_176632_ of the
     * ingredient. An empty list writes nothing, and the same item listed twice would produce the
     * same id twice.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        for(ItemLike itemlike : pIngredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer).m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike)).m_176500_(pFinishedRecipeConsumer, DemiCraft.MOD_ID + ":" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }

    }
}
