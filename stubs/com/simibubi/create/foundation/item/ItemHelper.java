// Stand-in for Create.
package com.simibubi.create.foundation.item;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.items.ItemStackHandler;

public class ItemHelper {
    public static ItemContainerContents containerContentsFromHandler(ItemStackHandler handler) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int slot = 0; slot < handler.getSlots(); slot++) stacks.add(handler.getStackInSlot(slot));
        return ItemContainerContents.fromItems(stacks);
    }

    public static void fillItemStackHandler(ItemContainerContents contents, ItemStackHandler handler) {
        for (int slot = 0; slot < Math.min(contents.getSlots(), handler.getSlots()); slot++) handler.setStackInSlot(slot, contents.getStackInSlot(slot));
    }
}
