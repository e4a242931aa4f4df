// Stand-in.
package com.simibubi.create.content.redstone.link;

import net.minecraft.world.item.ItemStack;

public class RedstoneLinkNetworkHandler {
  public record Frequency(ItemStack getStack) {
    public static Frequency of(ItemStack stack) { return new Frequency(stack.copyWithCount(1)); }
  }
}
