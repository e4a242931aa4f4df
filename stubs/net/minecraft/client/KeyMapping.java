// Stand-in.
package net.minecraft.client;

public class KeyMapping {
  public final String name, category;
  public final int key;
  private boolean down;
  /**
   * Registers nowhere; Minecraft's constructor also adds the mapping to its global map.
   */
  public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; this.category = category; }
  public boolean isDown() { return down; }
  public void setDown(boolean down) { this.down = down; }
}
