// Stand-in for Create.
package com.simibubi.create.foundation.gui.widget;

public class IconButton {
    private final int x, y;
    private final com.simibubi.create.foundation.gui.AllIcons icon;
    private Runnable callback = () -> {};

    public IconButton(int x, int y, com.simibubi.create.foundation.gui.AllIcons icon) {
        this.x = x;
        this.y = y;
        this.icon = icon;
    }

    public IconButton withCallback(Runnable callback) {
        this.callback = callback;
        return this;
    }

    public boolean mouseClicked(double mouseX, double mouseY) {
        boolean inside = mouseX >= x && mouseY >= y && mouseX < x + 18 && mouseY < y + 18;
        if (inside) callback.run();
        return inside;
    }

    public void render(net.minecraft.client.gui.GuiGraphics graphics) { graphics.drawn.add("icon " + icon + " at " + x + "," + y); }
}
