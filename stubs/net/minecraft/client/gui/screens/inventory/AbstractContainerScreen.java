// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import com.simibubi.create.foundation.gui.widget.IconButton;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractContainerScreen<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
  public final T menu;
  public final Component title;
  protected final GuiGraphics.Font font = new GuiGraphics.Font();
  protected Minecraft minecraft;
  protected int imageWidth, imageHeight, titleLabelX, titleLabelY, inventoryLabelY, leftPos, topPos;
  private final List<IconButton> widgets = new ArrayList<>();
  protected AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inventory, Component title) { this.menu = menu; this.title = title; }
  public void init(Minecraft minecraft, int width, int height) {
    this.minecraft = minecraft;
    leftPos = (width - imageWidth) / 2;
    topPos = (height - imageHeight) / 2;
    init();
  }
  protected void init() {}
  protected void addRenderableWidget(IconButton widget) { widgets.add(widget); }
  public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) { renderBg(graphics, delta, mouseX, mouseY); renderLabels(graphics, mouseX, mouseY); }
  protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) { graphics.drawString(font, title, leftPos + titleLabelX, topPos + titleLabelY, 0x404040, false); }
  protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
  protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {}
  /**
   * Offers the click to every widget and returns nothing; Minecraft stops at the first widget that
   * handles it and reports whether one did.
   */
  public void mouseClicked(double mouseX, double mouseY) { widgets.forEach(widget -> widget.mouseClicked(mouseX, mouseY)); }
  public void tick() { containerTick(); }
  protected void containerTick() {}
}
