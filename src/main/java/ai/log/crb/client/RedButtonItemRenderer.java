/*
 * Draws the linked red button item with Create's custom item renderer. When idle it shows the base
 * model. When the button is active in the hand being drawn, it swaps to the powered model and adds
 * a pressable button and a hinged safety cover. Three eased values, stepped once per client tick
 * by `tick`, drive the first-person pose blend, the cover swing and the button travel. `render`
 * samples them with the partial tick so motion is smooth between ticks.
 */
package ai.log.crb.client;

import ai.log.crb.CRBItems;
import ai.log.crb.CreateRedButton;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModel;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModelRenderer;
import com.simibubi.create.foundation.item.render.PartialItemModelRenderer;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.engine_room.flywheel.lib.transform.TransformStack;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.animation.LerpedFloat;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Quaternionf;

public class RedButtonItemRenderer extends CustomRenderedItemModelRenderer {

    /**
     * These partial models load separately from the item model. Each path must match a model under
     * the mod's assets.
     */
    private static final PartialModel POWERED = PartialModel.of(
            ResourceLocation.fromNamespaceAndPath(CreateRedButton.MODID, "item/linked_red_button/powered"));
    private static final PartialModel BUTTON = PartialModel.of(
            ResourceLocation.fromNamespaceAndPath(CreateRedButton.MODID, "item/linked_red_button/button"));
    private static final PartialModel SAFETY_COVER = PartialModel.of(
            ResourceLocation.fromNamespaceAndPath(CreateRedButton.MODID, "item/linked_red_button/safety_cover"));

    /**
     * Each value runs from 0 to 1. They are static, so every rendered copy of the item shares one
     * animation state.
     */
    private static final LerpedFloat EQUIP_PROGRESS = LerpedFloat.linear().startWithValue(0);
    private static final LerpedFloat COVER_PROGRESS = LerpedFloat.linear().startWithValue(0);
    private static final LerpedFloat BUTTON_PROGRESS = LerpedFloat.linear().startWithValue(0);

    // Applies the interpolated difference between two display transforms on top of the current pose
    private static void applyTransform(PoseStack poseStack, ItemTransform from, ItemTransform to, float t) {
        // Each part is applied relative to `from`. For translation, lerping x from 0 to 2 at t =
        // 0.5 gives 1, and the pose moves by 1 - 0 = 1.
        float fx = from.translation.x(), fy = from.translation.y(), fz = from.translation.z();
        float tx = Mth.lerp(t, fx, to.translation.x());
        float ty = Mth.lerp(t, fy, to.translation.y());
        float tz = Mth.lerp(t, fz, to.translation.z());

        Quaternionf rotFrom = buildRotation(from.rotation.x(), from.rotation.y(), from.rotation.z());
        Quaternionf rotTo = buildRotation(to.rotation.x(), to.rotation.y(), to.rotation.z());
        // Rotation is spherically interpolated between the two orientations. The pose is then
        // turned by the inverse of `from` times the result, so only the extra turn is added.
        Quaternionf rot = new Quaternionf(rotFrom).slerp(rotTo, t);

        float sx = Mth.lerp(t, from.scale.x(), to.scale.x());
        float sy = Mth.lerp(t, from.scale.y(), to.scale.y());
        float sz = Mth.lerp(t, from.scale.z(), to.scale.z());

        // Translation is applied first, so the offset is not affected by the blended rotation or
        // scale.
        poseStack.translate(tx - fx, ty - fy, tz - fz);
        poseStack.mulPose(new Quaternionf(rotFrom).invert().mul(rot));
        // Scale is applied as a ratio to the source. For example, 1 to 0.5 at t = 0.5 gives 0.75,
        // and a zero source scale leaves that axis at 1 to avoid dividing by zero.
        float rsx = from.scale.x() == 0 ? 1f : sx / from.scale.x();
        float rsy = from.scale.y() == 0 ? 1f : sy / from.scale.y();
        float rsz = from.scale.z() == 0 ? 1f : sz / from.scale.z();
        poseStack.scale(rsx, rsy, rsz);
    }

    public static void tick() {
        // While the game is paused nothing advances, so the animations freeze where they are.
        if (Minecraft.getInstance().isPaused()) {
            return;
        }

        boolean active = RedButtonClientHandler.isActive();

        // Equip moves at 0.2 per tick toward its target. The cover opens at 0.4 but closes at only
        // 0.1. The button follows the actual key press at 0.4.
        EQUIP_PROGRESS.chase(active ? 1 : 0, 0.2f, LerpedFloat.Chaser.EXP);
        COVER_PROGRESS.chase(active ? 1 : 0, active ? 0.4f : 0.1f, LerpedFloat.Chaser.EXP);
        BUTTON_PROGRESS.chase(RedButtonClientHandler.isButtonPressed() ? 1 : 0, 0.4f, LerpedFloat.Chaser.EXP);

        // The chase targets are set first, then every value takes one step toward its target.
        EQUIP_PROGRESS.tickChaser();
        COVER_PROGRESS.tickChaser();
        BUTTON_PROGRESS.tickChaser();
    }

    @Override
    protected void render(ItemStack stack, CustomRenderedItemModel model,
                          PartialItemModelRenderer renderer,
                          ItemDisplayContext transformType,
                          PoseStack ms, MultiBufferSource buffer, int light, int overlay) {

        Minecraft minecraft = Minecraft.getInstance();
        // `active` selects the powered model and the extra parts. `inHand` selects whether the
        // first-person pose is blended.
        boolean active = isActiveInThisHand(stack, transformType, minecraft);
        boolean inHand = isInFirstPersonHand(stack, transformType, minecraft);
        float partialTicks = AnimationTickHolder.getPartialTicks();

        ms.pushPose();

        // The blend is skipped at zero progress, so the item keeps its normal first-person pose
        // when fully unequipped.
        if (inHand && transformType.firstPerson()) {
            float progress = EQUIP_PROGRESS.getValue(partialTicks);
            if (progress > 0) {

                // Blends from the base model's display transform for this context toward the
                // powered model's, by the equip progress.
                ItemTransform idleTransform = model.getOriginalModel().getTransforms().getTransform(transformType);
                ItemTransform poweredTransform = POWERED.get().getTransforms().getTransform(transformType);
                applyTransform(ms, idleTransform, poweredTransform, progress);
            }
        }

        renderer.render(active ? POWERED.get() : model.getOriginalModel(), light);

        // Inactive copies skip the button and cover, but they must still pop the pose pushed
        // above.
        if (!active) {
            ms.popPose();
            return;
        }

        renderButton(renderer, ms, light, partialTicks);
        renderSafetyCover(renderer, ms, light, partialTicks);

        ms.popPose();
    }

    /**
     * Turns about X, then Y, then Z, with each angle given in degrees.
     */
    private static Quaternionf buildRotation(float rxDeg, float ryDeg, float rzDeg) {
        return new Quaternionf()
                .rotateX((float) Math.toRadians(rxDeg))
                .rotateY((float) Math.toRadians(ryDeg))
                .rotateZ((float) Math.toRadians(rzDeg));
    }

    /**
     * Picks the first-person contexts that match the player's main arm. It reports true only for
     * the one hand that shows the button: the main hand if it holds one, otherwise the offhand.
     * For example, a left-handed player with the button only in the offhand is drawn in
     * `FIRST_PERSON_RIGHT_HAND`, so this returns true.
     */
    private static boolean isInFirstPersonHand(ItemStack stack, ItemDisplayContext transformType,
                                               Minecraft minecraft) {
        if (minecraft.player == null) {
            return false;
        }
        boolean rightHanded = minecraft.options.mainHand().get() == HumanoidArm.RIGHT;
        ItemDisplayContext mainHandContext = rightHanded
                ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND
                : ItemDisplayContext.FIRST_PERSON_LEFT_HAND;
        ItemDisplayContext offHandContext = rightHanded
                ? ItemDisplayContext.FIRST_PERSON_LEFT_HAND
                : ItemDisplayContext.FIRST_PERSON_RIGHT_HAND;

        boolean controllerInMainHand = minecraft.player.getMainHandItem().is(CRBItems.LINKED_RED_BUTTON.get());

        if (transformType == mainHandContext) {
            return controllerInMainHand;
        }
        if (transformType == offHandContext) {
            return !controllerInMainHand
                    && minecraft.player.getOffhandItem().is(CRBItems.LINKED_RED_BUTTON.get());
        }
        return false;
    }

    /**
     * Uses the same hand choice, but only in active mode. A GUI draw also counts when the stack is
     * the identical object held in either hand, so only that copy shows powered in the hotbar.
     */
    private static boolean isActiveInThisHand(ItemStack stack, ItemDisplayContext context, Minecraft minecraft) {
        if (!RedButtonClientHandler.isActive()) {
            return false;
        }
        if (minecraft.player == null) {
            return false;
        }

        boolean rightHanded = minecraft.options.mainHand().get() == HumanoidArm.RIGHT;
        ItemDisplayContext mainHandContext = rightHanded
                ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND
                : ItemDisplayContext.FIRST_PERSON_LEFT_HAND;
        ItemDisplayContext offHandContext = rightHanded
                ? ItemDisplayContext.FIRST_PERSON_LEFT_HAND
                : ItemDisplayContext.FIRST_PERSON_RIGHT_HAND;

        boolean controllerInMainHand = minecraft.player.getMainHandItem().is(CRBItems.LINKED_RED_BUTTON.get());

        if (context == mainHandContext) {
            return controllerInMainHand;
        }
        if (context == offHandContext) {
            return !controllerInMainHand
                    && minecraft.player.getOffhandItem().is(CRBItems.LINKED_RED_BUTTON.get());
        }
        return context == ItemDisplayContext.GUI
                && (stack == minecraft.player.getMainHandItem() || stack == minecraft.player.getOffhandItem());
    }

    private static void renderButton(PartialItemModelRenderer renderer, PoseStack ms, int light, float partialTicks) {
        ms.pushPose();
        // The button sinks 0.046875 units at full press, which is 0.75 of a 1/16 model pixel. Half
        // press gives 0.0234375.
        ms.translate(0, -0.046875f * BUTTON_PROGRESS.getValue(partialTicks), 0);
        renderer.renderSolid(BUTTON.get(), light);
        ms.popPose();
    }

    private static void renderSafetyCover(PartialItemModelRenderer renderer, PoseStack ms, int light, float partialTicks) {
        // At full progress the angle is -110, and `rotateZDegrees(-angle)` then turns the cover
        // +110 degrees. At progress 0.5 it turns 55 degrees.
        float angle = COVER_PROGRESS.getValue(partialTicks) * -110f;
        // Hinge point of the cover
        float hx = -1f / 16 * 1.5f;
        float hy = -11f / 32;
        float hz = 1f / 16;
        ms.pushPose();
        // Moving to the hinge, rotating, then moving back makes the cover swing about the hinge
        // instead of the model origin.
        ms.translate(hx, hy, hz);
        TransformStack.of(ms).rotateZDegrees(-angle);
        ms.translate(-hx, -hy, -hz);
        renderer.render(SAFETY_COVER.get(), light);
        ms.popPose();
    }
}
