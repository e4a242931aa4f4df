// Stand-in.
package com.simibubi.create.foundation.item;

import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.items.ItemStackHandler;

public class ItemHelper {
  public static ItemContainerContents containerContentsFromHandler(ItemStackHandler handler) { return ItemContainerContents.fromItems(java.util.List.of(handler.stacks())); }
  public static void fillItemStackHandler(ItemContainerContents contents, ItemStackHandler handler) {
    for (int slot = 0; slot < Math.min(contents.getSlots(), handler.getSlots()); slot++) handler.setStackInSlot(slot, contents.getStackInSlot(slot));
  }
}
