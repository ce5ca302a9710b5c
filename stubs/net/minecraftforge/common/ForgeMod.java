// Stand-in for Forge's ForgeMod: the reach attributes, as suppliers (the mod only calls get()).
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;

public class ForgeMod {
    private static final Attribute BLOCK_REACH_ATTRIBUTE = new Attribute("forge.block_reach", 4.5);
    private static final Attribute ENTITY_REACH_ATTRIBUTE = new Attribute("forge.entity_reach", 3.0);
    public static final Supplier<Attribute> BLOCK_REACH = () -> BLOCK_REACH_ATTRIBUTE;
    public static final Supplier<Attribute> ENTITY_REACH = () -> ENTITY_REACH_ATTRIBUTE;
}
