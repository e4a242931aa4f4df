// Stand-in: the client and its integrated server, with the host's actions.
package net.minecraft.client;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final Options options = new Options();
  public net.minecraft.client.player.LocalPlayer player;
  public ServerPlayer serverPlayer;
  public AbstractContainerScreen<?> screen;
  public boolean paused;
  public static Minecraft getInstance() { return INSTANCE; }
  /**
   * Returns a new Window on each call, whose handle is always 1; Minecraft keeps one window with a
   * GLFW handle.
   */
  public Window getWindow() { return new Window(); }
  public boolean isPaused() { return paused; }
  /**
   * Always sizes the screen at 427 by 240 and calls init on it, so null, which Minecraft's
   * setScreen takes as closing the screen, cannot be passed.
   */
  public void setScreen(AbstractContainerScreen<?> screen) { this.screen = screen; screen.init(this, 427, 240); }
  public void join() { player = new net.minecraft.client.player.LocalPlayer(new Level(true)); serverPlayer = new ServerPlayer(new Level(false)); screen = null; }
  public void hold(InteractionHand hand, ItemStack stack) { both(side -> side.setItemInHand(hand, stack.copy())); }
  public void sneak(boolean sneaking) { both(side -> side.shiftKeyDown = sneaking); }
  public void placeLink(net.minecraft.core.BlockPos pos, Object frequencies) {
    both(side -> side.level().blocks.put(pos, com.simibubi.create.AllBlocks.REDSTONE_LINK.getDefaultState()));
    both(side -> side.level().blockEntities.put(pos, new com.simibubi.create.content.redstone.link.LinkBehaviour((net.createmod.catnip.data.Couple) frequencies)));
  }
  public void both(Consumer<Player> action) { action.accept(player); action.accept(serverPlayer); }
  public void key(int key, boolean down) {
    if (down) com.mojang.blaze3d.platform.InputConstants.HELD.add(key);
    else com.mojang.blaze3d.platform.InputConstants.HELD.remove(key);
    options.keyMappings.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.setDown(down));
  }
  public void use(InteractionHand hand) { both(side -> use(side, hand)); }
  private static void use(Player side, InteractionHand hand) {
    Item item = side.getItemInHand(hand).getItem();
    if (item != null && !side.getCooldowns().isOnCooldown(item)) item.use(side.level(), side, hand);
  }
  public void useOn(InteractionHand hand, net.minecraft.core.BlockPos pos) {
    both(side -> { if (side.getItemInHand(hand).getItem().onItemUseFirst(side.getItemInHand(hand), new net.minecraft.world.item.context.UseOnContext(side, hand, pos)) == InteractionResult.PASS) use(side, hand); });
  }
  public void clickSlot(int slot, ItemStack carried) { both(side -> side.containerMenu.clicked(slot, carried)); }
  public void tick() {
    // Copies changed server hand stacks to the client before the tick event, in place of the slot
    // updates Minecraft sends over the network.
    for (InteractionHand hand : InteractionHand.values()) if (!ItemStack.matches(player.getItemInHand(hand), serverPlayer.getItemInHand(hand))) player.setItemInHand(hand, serverPlayer.getItemInHand(hand).copy());
    net.neoforged.fml.ModLoader.GAME_BUS.post(new net.neoforged.neoforge.client.event.ClientTickEvent.Pre());
    player.cooldowns.replaceAll((item, left) -> left - 1);
    player.cooldowns.values().removeIf(left -> left <= 0);
    if (screen != null) screen.tick();
  }
  public MultiBufferSource renderItem(ItemStack stack, ItemDisplayContext context, float partialTicks) {
    MultiBufferSource buffer = new MultiBufferSource();
    net.createmod.catnip.animation.AnimationTickHolder.partialTicks = partialTicks;
    stack.getItem().clientExtensions.renderByItem(stack, context, new com.mojang.blaze3d.vertex.PoseStack(), buffer, 0xF000F0, 0);
    return buffer;
  }
  public static class Options {
    public final List<KeyMapping> keyMappings = new ArrayList<>(Arrays.stream(new int[] {87, 65, 83, 68, 32, 340, 341})
        .mapToObj(key -> new KeyMapping("key." + key, key, "key.categories.movement")).toList());
    public net.minecraft.world.entity.HumanoidArm mainHand = net.minecraft.world.entity.HumanoidArm.RIGHT;
    public Options mainHand() { return this; }
    public net.minecraft.world.entity.HumanoidArm get() { return mainHand; }
  }
  public static class Window {
    public long getWindow() { return 1; }
  }
}
