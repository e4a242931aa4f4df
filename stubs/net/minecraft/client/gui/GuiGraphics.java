// Stand-in.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
  public final List<String> drawn = new ArrayList<>();
  /**
   * Only logs texture and position, where Minecraft draws the region.
   */
  public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    drawn.add("texture " + texture + " at " + x + "," + y);
  }
  public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) { drawn.add("text " + text.getString() + " at " + x + "," + y); }
  public static class Font {}
}
