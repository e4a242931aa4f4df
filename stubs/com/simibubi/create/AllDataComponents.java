// Stand-in.
package com.simibubi.create;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.component.ItemContainerContents;

public final class AllDataComponents {
  public static final DataComponentType<ItemContainerContents> LINKED_CONTROLLER_ITEMS = new DataComponentType<>(ItemContainerContents.STREAM_CODEC);
}
