// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;

public class Player extends net.minecraft.world.entity.LivingEntity {
  public final Inventory inventory = new Inventory(this, new net.neoforged.neoforge.items.ItemStackHandler(37));
  public final Map<Item, Integer> cooldowns = new HashMap<>();
  public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;
  public boolean shiftKeyDown, spectator, adventure;
  public int x, y, z;
  private final net.minecraft.world.level.Level level;
  private final UUID uuid = UUID.randomUUID();
  public Player(net.minecraft.world.level.Level level) { this.level = level; }
  public net.minecraft.world.level.Level level() { return level; }
  public UUID getUUID() { return uuid; }
  public BlockPos blockPosition() { return new BlockPos(x, y, z); }
  public boolean isShiftKeyDown() { return shiftKeyDown; }
  public boolean isSpectator() { return spectator; }
  public boolean mayBuild() { return !adventure && !spectator; }
  public ItemStack getItemInHand(InteractionHand hand) { return inventory.items().getStackInSlot(hand.ordinal() * 36); }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.items().setStackInSlot(hand.ordinal() * 36, stack); }
  public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
  public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
  /**
   * Uses a fixed 4.5 reach measured to the block's corner, where Minecraft uses the player's reach
   * attribute and the block's box.
   */
  public boolean canInteractWithBlock(BlockPos pos, double distance) { return Math.hypot(Math.hypot(pos.x() - x, pos.y() - y - 1.12), pos.z() - z) < 4.5 + distance; }
  public void openMenu(net.minecraft.world.MenuProvider provider, java.util.function.Consumer<net.minecraft.network.RegistryFriendlyByteBuf> extraData) {}
  public void closeContainer() {
    net.minecraft.client.Minecraft.getInstance().screen = null;
    net.minecraft.client.Minecraft.getInstance().both(player -> {
      if (player.containerMenu != null) player.containerMenu.removed(player);
      player.containerMenu = null;
    });
  }
  public Player getCooldowns() { return this; }
  /**
   * Cooldowns never tick down here, unlike Minecraft's, which expire after duration ticks.
   */
  public void addCooldown(Item item, int duration) { cooldowns.put(item, duration); }
  public boolean isOnCooldown(Item item) { return cooldowns.containsKey(item); }
}
