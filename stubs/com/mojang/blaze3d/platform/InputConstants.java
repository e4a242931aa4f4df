// Stand-in.
package com.mojang.blaze3d.platform;

import java.util.*;

public final class InputConstants {
  public static final int KEY_SPACE = 32, KEY_ESCAPE = 256;
  public static final Set<Integer> HELD = new HashSet<>();
  /**
   * Ignores the window and reads HELD, unlike Minecraft, which polls GLFW for the key.
   */
  public static boolean isKeyDown(long window, int key) { return HELD.contains(key); }
}
