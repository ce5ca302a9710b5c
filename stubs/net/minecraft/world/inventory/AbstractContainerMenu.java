// Stand-in for Minecraft's AbstractContainerMenu: the host copies inventories to the client after each action, so broadcasting has nothing left to do.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    public void m_38946_() {}
}
