// Stand-in: a menu slot on an item handler, shown at x, y.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public record SlotItemHandler(ItemStackHandler handler, int index, int x, int y) {
  public ItemStack getItem() { return handler.getStackInSlot(index); }
  public void set(ItemStack stack) { handler.setStackInSlot(index, stack); }
}
