// Stand-in.
package net.minecraft.network.chat;

public record Component(String getString) {
  /**
   * getString returns the key itself; Minecraft resolves it through the active language.
   */
  public static Component translatable(String key) { return new Component(key); }
}
