// Stand-in for Minecraft's player Inventory: 36 main slots, armour 36..39 (feet..head), off hand 40.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final Player player;
    public int selected;
    private final ItemStack[] items = new ItemStack[41];

    public Inventory(Player player) {
        this.player = player;
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public ItemStack m_8020_(int slot) { return getItem(slot); }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
    public void m_6836_(int slot, ItemStack stack) { setItem(slot, stack); }

    // Tops up stacks of the same item, then fills empty main slots; what fits leaves the given stack; true if any did.
    public boolean add(ItemStack stack) {
        int before = stack.getCount();
        for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
            ItemStack s = items[i];
            // Matches by item alone and scans main slots in order; Minecraft tops up the selected
            // slot and off hand first, requires matching tags, and puts damaged items only into an
            // empty slot.
            if (!s.isEmpty() && ItemStack.isSameItem(s, stack) && s.getCount() < s.getMaxStackSize()) {
                int n = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount());
                s.grow(n);
                stack.shrink(n);
            }
        }
        for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
            if (items[i].isEmpty()) {
                items[i] = stack.copy();
                stack.setCount(0);
            }
        }
        return stack.getCount() < before;
    }

    public boolean m_36054_(ItemStack stack) { return add(stack); }

    public boolean contains(ItemStack stack) {
        for (ItemStack s : items) if (!s.isEmpty() && ItemStack.isSameItem(s, stack)) return true;
        return false;
    }

    public boolean m_36063_(ItemStack stack) { return contains(stack); }
}
