// Stand-in: item slots.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public record ItemStackHandler(ItemStack[] stacks) {
  public ItemStackHandler(int size) { this(java.util.Collections.nCopies(size, ItemStack.EMPTY).toArray(new ItemStack[0])); }
  public int getSlots() { return stacks.length; }
  public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
  /**
   * No onContentsChanged call, unlike NeoForge.
   */
  public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
}
