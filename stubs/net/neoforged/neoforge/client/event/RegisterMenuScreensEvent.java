// Stand-in.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class RegisterMenuScreensEvent extends net.neoforged.bus.api.Event {
  public static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();
  /**
   * A repeated menu type silently replaces the earlier screen here, while Minecraft throws on
   * duplicates.
   */
  public <M extends AbstractContainerMenu> void register(MenuType<M> type, ScreenConstructor<M> constructor) { SCREENS.put(type, constructor); }
  public interface ScreenConstructor<M> {
    AbstractContainerScreen<?> create(M menu, Inventory inventory, Component title);
  }
}
