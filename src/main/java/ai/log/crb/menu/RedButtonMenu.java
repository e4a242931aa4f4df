/*
 * Provides a ghost-item menu that edits the two frequencies stored on a held red button. The ghost
 * inventory is loaded from the stack through getFrequencyItems and shown as two slots. saveData
 * writes it back into the stack's linked-controller component.
 */
package ai.log.crb.menu;

import ai.log.crb.CRBMenus;
import ai.log.crb.item.LinkedRedButtonItem;

import com.simibubi.create.AllDataComponents;
import com.simibubi.create.foundation.gui.menu.HeldItemGhostItemMenu;
import com.simibubi.create.foundation.item.ItemHelper;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class RedButtonMenu extends HeldItemGhostItemMenu {
    /**
     * This is the client-side constructor; it rebuilds the held stack from the buffer written when
     * the menu was opened.
     */
    public RedButtonMenu(int id, Inventory inventory, RegistryFriendlyByteBuf extraData) {
        super(CRBMenus.RED_BUTTON_MENU.get(), id, inventory, extraData);
    }

    public RedButtonMenu(int id, Inventory inventory, ItemStack controller) {
        super(CRBMenus.RED_BUTTON_MENU.get(), id, inventory, controller);
    }

    @Override
    protected ItemStackHandler createGhostInventory() {
        return LinkedRedButtonItem.getFrequencyItems(contentHolder);
    }

    @Override
    protected void addSlots() {
        addPlayerSlots(8, 131);
        // Slot 0, the first frequency, sits above slot 1, the second, matching the order the bind
        // payload fills them.
        addSlot(new SlotItemHandler(ghostInventory, 0, 84, 34));
        addSlot(new SlotItemHandler(ghostInventory, 1, 84, 52));
    }

    @Override
    protected void saveData(ItemStack controller) {
        controller.set(AllDataComponents.LINKED_CONTROLLER_ITEMS, ItemHelper.containerContentsFromHandler(ghostInventory));
    }

    @Override
    protected boolean allowRepeats() {
        return true;
    }
}
