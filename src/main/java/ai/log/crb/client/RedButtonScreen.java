/*
 * Container screen for the red button menu. It draws a panel above the player inventory texture, a
 * large rendering of the menu's held stack, and two icon buttons. One button calls the menu's
 * clear and clear-packet methods, and the other closes the screen. Each container tick the screen
 * closes itself once the player's main-hand stack stops matching that held stack.
 */
package ai.log.crb.client;

import ai.log.crb.CreateRedButton;
import ai.log.crb.menu.RedButtonMenu;

import com.simibubi.create.foundation.gui.AllIcons;
import com.simibubi.create.foundation.gui.widget.IconButton;

import net.createmod.catnip.gui.element.GuiGameElement;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class RedButtonScreen extends AbstractContainerScreen<RedButtonMenu> {

    private static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath(CreateRedButton.MODID, "textures/gui/curiosities_3.png");

    private static final ResourceLocation PLAYER_INVENTORY = ResourceLocation.fromNamespaceAndPath("create", "textures/gui/player_inventory.png");

    public RedButtonScreen(RedButtonMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // The height is 109 px of panel, a 4 px gap and 108 px of inventory texture: 109 + 4 + 108
        // = 221.
        imageWidth = 179;
        imageHeight = 221;
        titleLabelX = 15;
        titleLabelY = 4;
        // `renderLabels` is overridden empty, so neither default label is drawn. The title is
        // drawn in `renderBg` instead.
        inventoryLabelY = imageHeight;
    }

    @Override
    protected void init() {
        super.init();

        // Both buttons sit 85 px below the panel top, 29 px apart horizontally.
        IconButton reset = new IconButton(leftPos + 117, topPos + 85, AllIcons.I_TRASH);
        reset.withCallback(() -> {
            // Clears the contents first, then sends the clear packet.
            menu.clearContents();
            menu.sendClearPacket();
        });
        addRenderableWidget(reset);

        IconButton confirm = new IconButton(leftPos + 146, topPos + 85, AllIcons.I_CONFIRM);
        confirm.withCallback(() -> minecraft.player.closeContainer());
        addRenderableWidget(confirm);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Only the top 109 rows of the panel texture are drawn. The inventory texture starts 4 px
        // below them.
        guiGraphics.blit(BACKGROUND, leftPos, topPos, 0.0f, 0.0f, imageWidth, 109, 256, 256);
        guiGraphics.blit(PLAYER_INVENTORY, leftPos, topPos + 109 + 4, 0.0f, 0.0f, 176, 108, 256, 256);
        guiGraphics.drawString(font, title, leftPos + titleLabelX, topPos + titleLabelY, 0x592424, false);

        // The held stack is drawn at five times size, anchored 4 px in from the right edge and 56
        // px above the panel's bottom.
        GuiGameElement.of(menu.contentHolder)
                .at(leftPos + imageWidth - 4, topPos + 109 - 56, -200)
                .scale(5)
                .render(guiGraphics);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    @Override
    protected void containerTick() {
        // `ItemStack.matches` compares item, count and components. Any change to the main-hand
        // stack, not only swapping it, therefore closes the screen.
        if (!ItemStack.matches(menu.player.getMainHandItem(), menu.contentHolder)) {
            menu.player.closeContainer();
        }
        super.containerTick();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        super.render(graphics, mouseX, mouseY, delta);
        // Tooltips are drawn last so they appear above the widgets and slots.
        renderTooltip(graphics, mouseX, mouseY);
    }
}
