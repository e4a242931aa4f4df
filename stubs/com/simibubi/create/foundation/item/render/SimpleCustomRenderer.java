// Stand-in.
package com.simibubi.create.foundation.item.render;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public record SimpleCustomRenderer(Item item, CustomRenderedItemModelRenderer renderer) implements net.neoforged.neoforge.client.extensions.common.IClientItemExtensions {
  public static SimpleCustomRenderer create(Item item, CustomRenderedItemModelRenderer renderer) { return new SimpleCustomRenderer(item, renderer); }
  /**
   * Renders here with an item/<path> partial as the model; Create returns its renderer from
   * getCustomRenderer instead.
   */
  public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
    ResourceLocation id = net.minecraft.core.Registry.of(Registries.ITEM).getKey(item);
    CustomRenderedItemModel model = new CustomRenderedItemModel(PartialModel.of(new ResourceLocation(id.namespace(), "item/" + id.path())));
    renderer.render(stack, model, PartialItemModelRenderer.of(stack, context, ms, buffer, overlay), context, ms, buffer, light, overlay);
  }
}
