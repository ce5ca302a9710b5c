// Stand-in for Minecraft's AbstractCookingRecipe: only the type furnace recipe serializers are for; nothing is cooked.
package net.minecraft.world.item.crafting;

public abstract class AbstractCookingRecipe {
}
