// Stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
  private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));
  public void pushPose() { poses.push(new Matrix4f(poses.peek())); }
  public void popPose() { poses.pop(); }
  public void translate(float x, float y, float z) { poses.peek().translate(x, y, z); }
  public void mulPose(Quaternionf rotation) { poses.peek().rotate(rotation); }
  public void scale(float x, float y, float z) { poses.peek().scale(x, y, z); }
  public void rotateZDegrees(float degrees) { poses.peek().rotateZ((float) Math.toRadians(degrees)); }
  /**
   * Minecraft's PoseStack reaches this matrix through last().pose() and also tracks normals.
   */
  public Matrix4f pose() { return poses.peek(); }
}
