// Stand-in.
package com.simibubi.create.foundation.utility;

import java.util.List;
import net.minecraft.client.*;

public class ControlsUtil {
  public static List<KeyMapping> getControls() { return Minecraft.getInstance().options.keyMappings.subList(0, 7); }
  public static boolean isActuallyPressed(KeyMapping mapping) { return com.mojang.blaze3d.platform.InputConstants.HELD.contains(mapping.key); }
}
