// Stand-in for Create.
package com.simibubi.create.foundation.utility;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.List;
import net.minecraft.client.*;

public class ControlsUtil {
    public static List<KeyMapping> getControls() {
        Minecraft.Options options = Minecraft.getInstance().options;
        return List.of(options.keyUp, options.keyLeft, options.keyDown, options.keyRight, options.keyJump, options.keyShift, options.keySprint);
    }

    public static boolean isActuallyPressed(KeyMapping mapping) { return InputConstants.isKeyDown(Minecraft.getInstance().getWindow().getWindow(), mapping.key); }
}
