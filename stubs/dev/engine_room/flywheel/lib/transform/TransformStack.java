// Stand-in: a pose stack is its own transform stack here.
package dev.engine_room.flywheel.lib.transform;

public interface TransformStack {
  /**
   * Returns the stack itself, unlike Flywheel, which wraps it in a PoseTransformStack.
   */
  static com.mojang.blaze3d.vertex.PoseStack of(com.mojang.blaze3d.vertex.PoseStack ms) { return ms; }
}
