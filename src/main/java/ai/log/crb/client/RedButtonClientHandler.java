/*
 * Client-side state machine for the linked red button. `toggle` switches between idle and active.
 * While active, each client tick watches the activate key, sends press and release input to the
 * server, and blanks the player's movement input. Leaving active mode restores the real key states
 * and sends a release if a press is outstanding. The renderer reads `isActive` and
 * `isButtonPressed`, and its animation tick is driven from here every tick.
 */
package ai.log.crb.client;

import ai.log.crb.CRBItems;
import ai.log.crb.CRBKeys;
import ai.log.crb.CreateRedButton;
import ai.log.crb.network.RedButtonInputPayload;
import ai.log.crb.sound.ModSounds;

import com.mojang.blaze3d.platform.InputConstants;
import com.simibubi.create.foundation.utility.ControlsUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = CreateRedButton.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.GAME)
public final class RedButtonClientHandler {

    private RedButtonClientHandler() {}

    private enum Mode {
        IDLE,
        ACTIVE
    }

    /**
     * Shared across ticks: `wasPressed` is the last tick's key state, used for edge detection.
     * `packetCooldown` is the number of ticks until the next held-state resend.
     */
    private static Mode mode = Mode.IDLE;
    private static boolean wasPressed;
    private static int packetCooldown;
    /**
     * At 20 ticks per second, a resend every 5 ticks refreshes the held state four times a second.
     */
    private static final int PACKET_RATE = 5;

    public static boolean isActive() {
        return mode == Mode.ACTIVE;
    }

    /**
     * True only while active and the key is down. The renderer uses it to sink the button.
     */
    public static boolean isButtonPressed() {
        return mode == Mode.ACTIVE && CRBKeys.ACTIVATE.isPressed();
    }

    /**
     * Switching off runs `onReset` before the off sound, so a held press is released on the server
     * and the controls are restored.
     */
    public static void toggle() {
        Minecraft mc = Minecraft.getInstance();
        if (mode == Mode.IDLE) {
            mode = Mode.ACTIVE;
            if (mc.player != null) {
                mc.player.playSound(ModSounds.S_ON.get(), 1.0f, 1.0f);
            }
        } else {
            mode = Mode.IDLE;
            onReset();
            if (mc.player != null) {
                mc.player.playSound(ModSounds.S_OFF.get(), 1.0f, 1.0f);
            }
        }
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null) {
            return;
        }

        // The renderer is ticked even while idle, so the equip and cover animations can ease back
        // to zero after deactivation.
        RedButtonItemRenderer.tick();

        if (mode == Mode.IDLE) {
            return;
        }

        if (packetCooldown > 0) {
            packetCooldown--;
        }

        ItemStack main = player.getMainHandItem();
        ItemStack off = player.getOffhandItem();

        // Drops to idle if the player is spectating, holds the button in neither hand, has any
        // screen open, or is holding Escape.
        if (player.isSpectator() ||
                (!main.is(CRBItems.LINKED_RED_BUTTON.get()) && !off.is(CRBItems.LINKED_RED_BUTTON.get()))
                || mc.screen != null
                || InputConstants.isKeyDown(mc.getWindow().getWindow(), InputConstants.KEY_ESCAPE)) {
            mode = Mode.IDLE;
            onReset();
            return;
        }

        boolean pressed = CRBKeys.ACTIVATE.isPressed();

        // Rising edge: play the click, send a press, and restart the cooldown so the resend below
        // does not fire on this same tick.
        if (pressed && !wasPressed) {
            player.playSound(ModSounds.CLICK.get(), 1.0f, 1.0f);
            PacketDistributor.sendToServer(new RedButtonInputPayload(true));
            packetCooldown = PACKET_RATE;
        }
        // Falling edge: send exactly one release.
        if (!pressed && wasPressed) {
            PacketDistributor.sendToServer(new RedButtonInputPayload(false));
        }
        // Resend the held state periodically while the key stays down
        if (pressed && packetCooldown <= 0) {
            // With the key held from tick 0, the cooldown runs 5, 4, 3, 2, 1, 0. Resends therefore
            // land on ticks 5, 10, 15 and so on.
            PacketDistributor.sendToServer(new RedButtonInputPayload(true));
            packetCooldown = PACKET_RATE;
        }

        wasPressed = pressed;

        // Suppress regular movement input while the button is active
        ControlsUtil.getControls().forEach(k -> k.setDown(false));
        // The parsed input fields are zeroed too, so no walking, strafing, jumping or sneaking is
        // applied while the button is active.
        if (player.input != null) {
            player.input.jumping = false;
            player.input.shiftKeyDown = false;
            player.input.left = false;
            player.input.right = false;
            player.input.up = false;
            player.input.down = false;
            player.input.forwardImpulse = 0;
            player.input.leftImpulse = 0;
        }
    }

    /**
     * Sets each control back to whether its key is physically held, and clears the cooldown. A
     * release goes out only if the last seen state was pressed.
     */
    private static void onReset() {
        ControlsUtil.getControls().forEach(k -> k.setDown(ControlsUtil.isActuallyPressed(k)));
        packetCooldown = 0;
        if (wasPressed) {
            PacketDistributor.sendToServer(new RedButtonInputPayload(false));
        }
        wasPressed = false;
    }
}
