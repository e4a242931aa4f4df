// Stand-in.
package net.createmod.catnip.animation;

public final class AnimationTickHolder {
  public static float partialTicks;
  /**
   * Returns the field set by Minecraft.renderItem rather than the game's render timer.
   */
  public static float getPartialTicks() { return partialTicks; }
}
