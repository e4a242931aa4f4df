// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
  public static final Item DIAMOND = register("diamond"), EMERALD = register("emerald");
  private static Item register(String name) { return Registry.of(Registries.ITEM).register(new ResourceLocation("minecraft", name), new Item(new Item.Properties())); }
}
