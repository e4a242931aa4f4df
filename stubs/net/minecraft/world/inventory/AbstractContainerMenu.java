// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;
    protected AbstractContainerMenu(MenuType<?> menuType) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    public abstract void clicked(int slot, ItemStack carried);
    public void removed(net.minecraft.world.entity.player.Player player) {}
}
