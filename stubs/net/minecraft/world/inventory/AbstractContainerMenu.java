// Stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

public abstract class AbstractContainerMenu {
  public final List<SlotItemHandler> slots = new ArrayList<>();
  private final MenuType<?> menuType;
  protected AbstractContainerMenu(MenuType<?> menuType) { this.menuType = menuType; }
  public MenuType<?> getType() { return menuType; }
  protected SlotItemHandler addSlot(SlotItemHandler slot) { slots.add(slot); return slot; }
  /**
   * Abstract with two arguments; Minecraft's takes four and handles clicks itself.
   */
  public abstract void clicked(int slot, ItemStack carried);
  public void removed(net.minecraft.world.entity.player.Player player) {}
}
