// Stand-in.
package net.createmod.catnip.gui.element;

import net.minecraft.world.item.ItemStack;

public record GuiGameElement(ItemStack stack, String at) {
  public static GuiGameElement of(ItemStack stack) { return new GuiGameElement(stack, ""); }
  public GuiGameElement at(float x, float y, float z) { return new GuiGameElement(stack, at + " at " + x + "," + y + "," + z); }
  public GuiGameElement scale(double scale) { return new GuiGameElement(stack, at + " scale " + scale); }
  /**
   * Records a text line instead of drawing the item.
   */
  public void render(net.minecraft.client.gui.GuiGraphics graphics) { graphics.drawn.add("item " + stack + at); }
}
