// Stand-in.
package com.simibubi.create.foundation.item;

public class ItemDescription {
  public record Modifier(net.minecraft.world.item.Item item, net.createmod.catnip.lang.FontHelper.Palette palette) {}
}
