// Stand-in for Minecraft's client with its integrated server, and the host's actions that play the game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.function.Consumer;
import net.createmod.catnip.animation.AnimationTickHolder;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public LocalPlayer player;
    public ServerPlayer serverPlayer;
    public AbstractContainerScreen<?> screen;
    public boolean paused;

    public static Minecraft getInstance() { return INSTANCE; }

    public Window getWindow() { return new Window(); }

    public boolean isPaused() { return paused; }

    public void setScreen(AbstractContainerScreen<?> screen) {
        this.screen = screen;
        screen.init(this, 427, 240);
    }

    // A fresh world: the client's player and its server player
    public void join() {
        UUID uuid = UUID.randomUUID();
        player = new LocalPlayer(new Level(true), uuid);
        serverPlayer = new ServerPlayer(new Level(false), uuid);
        screen = null;
    }

    public void both(Consumer<Player> action) {
        action.accept(player);
        action.accept(serverPlayer);
    }

    // A key sets its raw state and every registered mapping on it
    public void key(int key, boolean down) {
        if (down) InputConstants.HELD.add(key);
        else InputConstants.HELD.remove(key);
        options.keyMappings.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.setDown(down));
    }

    // A right-click in the air runs the use on the client, then on the server, unless cooling down
    public void use(InteractionHand hand) { both(side -> use(side, hand)); }

    // A right-click on a block: where onItemUseFirst passes, the in-air use follows
    public void useOn(InteractionHand hand, BlockPos pos) {
        both(side -> {
            if (side.getItemInHand(hand).getItem().onItemUseFirst(side.getItemInHand(hand), new UseOnContext(side, hand, pos)) == InteractionResult.PASS) use(side, hand);
        });
    }

    private static void use(Player side, InteractionHand hand) {
        ItemStack stack = side.getItemInHand(hand);
        if (!stack.isEmpty() && !side.getCooldowns().isOnCooldown(stack.getItem())) stack.getItem().use(side.level(), side, hand);
    }

    // A click on a ghost slot of the open menu with a carried stack, on both sides
    public void clickSlot(int slot, ItemStack carried) { both(side -> side.containerMenu.clicked(slot, carried)); }

    // A client tick: the server's held stacks reach the client, then the tick event, cooldowns and the screen
    public void tick() {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack held = serverPlayer.getItemInHand(hand);
            if (!ItemStack.matches(player.getItemInHand(hand), held)) player.setItemInHand(hand, held.copy());
        }
        ModLoader.GAME_BUS.post(new ClientTickEvent.Pre());
        player.getCooldowns().tick();
        if (screen != null) screen.tick();
    }

    // Draws a stack through its item's client extension, into the buffer it returns
    public MultiBufferSource renderItem(ItemStack stack, ItemDisplayContext context, float partialTicks) {
        MultiBufferSource buffer = new MultiBufferSource();
        AnimationTickHolder.partialTicks = partialTicks;
        stack.getItem().clientExtensions.renderByItem(stack, context, new PoseStack(), buffer, 0xF000F0, 0);
        return buffer;
    }

    public static class Options {
        public final KeyMapping keyUp = key("forward", 87), keyLeft = key("left", 65), keyDown = key("back", 83), keyRight = key("right", 68),
                keyJump = key("jump", 32), keyShift = key("sneak", 340), keySprint = key("sprint", 341);
        public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(keyUp, keyLeft, keyDown, keyRight, keyJump, keyShift, keySprint));
        public HumanoidArm mainHand = HumanoidArm.RIGHT;

        private static KeyMapping key(String name, int key) { return new KeyMapping("key." + name, key, "key.categories.movement"); }

        // The option and its value are one here
        public Options mainHand() { return this; }

        public HumanoidArm get() { return mainHand; }
    }

    public static class Window {
        public long getWindow() { return 1; }
    }
}
