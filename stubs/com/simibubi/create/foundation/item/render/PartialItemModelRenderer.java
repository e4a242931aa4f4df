// Stand-in.
package com.simibubi.create.foundation.item.render;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import net.minecraft.world.item.*;

public record PartialItemModelRenderer(PoseStack ms, MultiBufferSource buffer) {
  public static PartialItemModelRenderer of(ItemStack stack, ItemDisplayContext context, PoseStack ms, MultiBufferSource buffer, int overlay) {
    return new PartialItemModelRenderer(ms, buffer);
  }
  /**
   * Logs model and pose, ignoring light, which Create's renderer applies.
   */
  public void render(PartialModel model, int light) { buffer.draws.add(new MultiBufferSource.Draw(model.id(), new org.joml.Matrix4f(ms.pose()))); }
  public void renderSolid(PartialModel model, int light) { render(model, light); }
}
