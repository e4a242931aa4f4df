// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab {
  public final List<ItemStack> displayItems = new ArrayList<>();
  public List<ResourceKey<CreativeModeTab>> tabsBefore;
  public Component title;
  private Supplier<ItemStack> icon;
  /**
   * The tab is its own builder here; Minecraft uses a separate Builder class.
   */
  public static CreativeModeTab builder() { return new CreativeModeTab(); }
  public CreativeModeTab title(Component title) { this.title = title; return this; }
  @SafeVarargs
  public final CreativeModeTab withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { tabsBefore = List.of(tabs); return this; }
  public CreativeModeTab icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
  public CreativeModeTab build() { return this; }
  public ItemStack getIconItem() { return icon.get(); }
}
