// Stand-in.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public record ItemContainerContents(List<ItemStack> items) {
  public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
  public static final net.minecraft.network.codec.StreamCodec<net.minecraft.network.RegistryFriendlyByteBuf, ItemContainerContents> STREAM_CODEC =
      net.minecraft.network.codec.StreamCodec.of((buffer, contents) -> {
        buffer.writeInt(contents.items.size());
        contents.items.forEach(stack -> ItemStack.STREAM_CODEC.encode(buffer, stack));
      }, buffer -> {
        ItemStack[] items = new ItemStack[buffer.readInt()];
        Arrays.setAll(items, slot -> ItemStack.STREAM_CODEC.decode(buffer));
        return new ItemContainerContents(List.of(items));
      });
  /**
   * Keeps every slot, trailing empty stacks too, while vanilla trims after the last non-empty
   * stack, so getSlots can differ.
   */
  public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items.stream().map(ItemStack::copy).toList()); }
  public int getSlots() { return items.size(); }
  public ItemStack getStackInSlot(int slot) { return items.get(slot).copy(); }
}
