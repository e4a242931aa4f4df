// Stand-in.
package net.minecraft.client.renderer;

import java.util.*;

/**
 * Records drawn models and poses; Minecraft's MultiBufferSource is an interface handing out vertex
 * consumers.
 */
public class MultiBufferSource {
  public final List<Draw> draws = new ArrayList<>();
  public record Draw(net.minecraft.resources.ResourceLocation model, org.joml.Matrix4f pose) {}
}
