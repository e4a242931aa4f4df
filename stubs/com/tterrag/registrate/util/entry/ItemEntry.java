// Stand-in.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.item.*;

public class ItemEntry<T extends Item> extends net.neoforged.neoforge.registries.DeferredHolder<Item, T> {
  public ItemEntry(net.minecraft.resources.ResourceKey<Item> key) { super(key); }
  public ItemStack asStack() { return new ItemStack(get()); }
}
