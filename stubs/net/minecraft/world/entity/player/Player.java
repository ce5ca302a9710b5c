// Stand-in for Minecraft's Player: inventory-backed hands and armour, creative flag, chat and action bar kept for reading.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public final AbstractContainerMenu f_36096_ = new AbstractContainerMenu() {};
    /**
     * A plain field here; Minecraft reads creative mode from the player's abilities or game mode.
     */
    public boolean creative;
    public final List<Component> chat = new ArrayList<>();
    public final List<Component> actionBar = new ArrayList<>();

    protected Player(Level level, UUID uuid) {
        super(null, level);
        setUUID(uuid);
    }

    public Inventory getInventory() { return inventory; }
    public Inventory m_150109_() { return getInventory(); }
    public boolean isCreative() { return creative; }
    public boolean m_7500_() { return isCreative(); }

    @Override
    public float getEyeHeight() { return 1.62f; }

    private int slotIndex(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.selected;
            case OFFHAND -> 40;
            default -> 36 + slot.getIndex();
        };
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) { return inventory.getItem(slotIndex(slot)); }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { inventory.setItem(slotIndex(slot), stack); }

    @Override
    public void sendSystemMessage(Component message) { chat.add(message); }

    public void displayClientMessage(Component message, boolean toActionBar) { (toActionBar ? actionBar : chat).add(message); }
    public void m_5661_(Component message, boolean toActionBar) { displayClientMessage(message, toActionBar); }
}
