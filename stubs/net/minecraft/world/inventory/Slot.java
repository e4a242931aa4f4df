// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final int index, x, y;
    private final Inventory inventory;

    public Slot(Inventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() { return inventory.items[index]; }
    public void set(ItemStack stack) { inventory.items[index] = stack; }
}
