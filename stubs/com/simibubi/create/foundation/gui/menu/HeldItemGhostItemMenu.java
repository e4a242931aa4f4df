// Stand-in: the player's slots, then ghost slots saved into the held stack on the server.
package com.simibubi.create.foundation.gui.menu;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.*;

public abstract class HeldItemGhostItemMenu extends AbstractContainerMenu {
  public final Player player;
  public final ItemStack contentHolder;
  protected final ItemStackHandler ghostInventory;
  protected HeldItemGhostItemMenu(MenuType<?> type, int id, Inventory inventory, net.minecraft.network.RegistryFriendlyByteBuf extraData) {
    this(type, id, inventory, ItemStack.STREAM_CODEC.decode(extraData));
  }
  protected HeldItemGhostItemMenu(MenuType<?> type, int id, Inventory inventory, ItemStack contentHolder) {
    super(type);
    this.player = inventory.player();
    this.contentHolder = contentHolder;
    this.ghostInventory = createGhostInventory();
    addSlots();
  }
  protected abstract ItemStackHandler createGhostInventory();
  protected abstract void addSlots();
  protected abstract void saveData(ItemStack contentHolder);
  protected boolean allowRepeats() { return false; }
  protected void addPlayerSlots(int x, int y) {
    for (int slot = 0; slot < 36; slot++) addSlot(new SlotItemHandler(player.inventory.items(), (slot + 9) % 36, x + slot % 9 * 18, slot < 27 ? y + slot / 9 * 18 : y + 58));
  }
  public void clicked(int slot, ItemStack carried) {
    for (int ghost = 36; ghost < slots.size(); ghost++) {
      if (!allowRepeats() && ghost != slot && !carried.isEmpty() && slots.get(ghost).getItem().copyWithCount(1).equals(carried.copyWithCount(1))) return;
    }
    slots.get(slot).set(carried.copyWithCount(1));
  }
  public void clearContents() { for (int ghost = 0; ghost < ghostInventory.getSlots(); ghost++) ghostInventory.setStackInSlot(ghost, ItemStack.EMPTY); }
  /**
   * Clears the server-side menu directly, where Create sends the server a clear packet instead.
   */
  public void sendClearPacket() { ((HeldItemGhostItemMenu) net.minecraft.client.Minecraft.getInstance().serverPlayer.containerMenu).clearContents(); }
  public void removed(Player player) { if (!player.level().isClientSide) saveData(contentHolder); }
}
