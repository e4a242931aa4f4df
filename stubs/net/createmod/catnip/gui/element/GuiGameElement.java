// Stand-in.
package net.createmod.catnip.gui.element;

import net.minecraft.world.item.ItemStack;

public record GuiGameElement(ItemStack stack, String at, double scale) {
  public static GuiGameElement of(ItemStack stack) { return new GuiGameElement(stack, "0,0,0", 1); }
  public GuiGameElement at(float x, float y, float z) { return new GuiGameElement(stack, x + "," + y + "," + z, scale); }
  public GuiGameElement scale(double scale) { return new GuiGameElement(stack, at, scale); }
  public void render(net.minecraft.client.gui.GuiGraphics graphics) { graphics.drawn.add("item " + stack + " at " + at + " scale " + scale); }
}
