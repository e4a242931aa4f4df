// Stand-in: an 18 x 18 button that runs its callback when clicked.
package com.simibubi.create.foundation.gui.widget;

public class IconButton {
  private final int x, y;
  private Runnable callback;
  public IconButton(int x, int y, com.simibubi.create.foundation.gui.AllIcons icon) { this.x = x; this.y = y; }
  public void withCallback(Runnable callback) { this.callback = callback; }
  public void mouseClicked(double mouseX, double mouseY) { if (mouseX >= x && mouseY >= y && mouseX < x + 18 && mouseY < y + 18) callback.run(); }
}
