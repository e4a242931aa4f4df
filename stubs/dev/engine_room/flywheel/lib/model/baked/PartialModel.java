// Stand-in: a model with its display transforms, its own baked model here.
package dev.engine_room.flywheel.lib.model.baked;

import java.util.*;
import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;

public record PartialModel(ResourceLocation id, Map<ItemDisplayContext, ItemTransform> transforms) {
  private static final Map<ResourceLocation, PartialModel> MODELS = new HashMap<>();
  public static PartialModel of(ResourceLocation id) { return MODELS.computeIfAbsent(id, key -> new PartialModel(key, new EnumMap<>(ItemDisplayContext.class))); }
  /**
   * Returns the record itself, where Flywheel returns the loaded baked model.
   */
  public PartialModel get() { return this; }
  public PartialModel getTransforms() { return this; }
  public ItemTransform getTransform(ItemDisplayContext context) { return transforms.getOrDefault(context, ItemTransform.NO_TRANSFORM); }
}
