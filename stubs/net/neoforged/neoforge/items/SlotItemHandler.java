// Stand-in for NeoForge.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends net.minecraft.world.inventory.Slot {
    private final ItemStackHandler handler;

    public SlotItemHandler(ItemStackHandler handler, int index, int x, int y) {
        super(null, index, x, y);
        this.handler = handler;
    }

    public ItemStack getItem() { return handler.getStackInSlot(index); }
    public void set(ItemStack stack) { handler.setStackInSlot(index, stack); }
}
