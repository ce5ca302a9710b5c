// Stand-in for Minecraft's Items: the vanilla items DemiCraft names (readable and SRG names hold the same object).
package net.minecraft.world.item;

/**
 * Plain items, none edible or usable, unlike the game's golden apple, honey bottle, ender pearl
 * and cake.
 */
public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item STICK = new Item(new Item.Properties());
    public static final Item f_42398_ = STICK;
    public static final Item DIAMOND = new Item(new Item.Properties());
    public static final Item f_42415_ = DIAMOND;
    public static final Item GOLDEN_APPLE = new Item(new Item.Properties());
    public static final Item f_42436_ = GOLDEN_APPLE;
    public static final Item CAKE = new Item(new Item.Properties().m_41487_(1));
    public static final Item f_42502_ = CAKE;
    public static final Item ENDER_PEARL = new Item(new Item.Properties().m_41487_(16));
    public static final Item f_42584_ = ENDER_PEARL;
    public static final Item HONEY_BOTTLE = new Item(new Item.Properties().m_41487_(16));
    public static final Item f_42787_ = HONEY_BOTTLE;
}
