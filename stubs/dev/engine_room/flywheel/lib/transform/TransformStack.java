// Stand-in for Flywheel.
package dev.engine_room.flywheel.lib.transform;

import com.mojang.blaze3d.vertex.PoseStack;

public record TransformStack(PoseStack ms) {
    public static TransformStack of(PoseStack ms) { return new TransformStack(ms); }

    public TransformStack rotateZDegrees(float degrees) {
        ms.mulPose(new org.joml.Quaternionf().rotateZ((float) Math.toRadians(degrees)));
        return this;
    }
}
