/*
 * Implements a single-stack held item that serves as a two-frequency redstone-link remote.
 * Clicking a Create redstone link without sneaking asks the server to copy that link's frequencies
 * onto the stack. Sneak-using in the main hand opens a menu for editing the two frequency slots. A
 * plain use on the client toggles the button through the client handler. The frequencies live on
 * the stack in Create's linked-controller items component; getFrequencyItems reads them back for
 * the menu and both network payloads.
 */
package ai.log.crb.item;

import ai.log.crb.client.RedButtonClientHandler;
import ai.log.crb.client.RedButtonItemRenderer;
import ai.log.crb.menu.RedButtonMenu;
import ai.log.crb.network.RedButtonBindPayload;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllDataComponents;
import com.simibubi.create.foundation.item.ItemHelper;
import com.simibubi.create.foundation.item.render.SimpleCustomRenderer;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.network.PacketDistributor;

public class LinkedRedButtonItem extends Item implements MenuProvider {

    public LinkedRedButtonItem(Properties properties) {
        // Forcing a stack size of one keeps one set of frequencies per stack.
        super(properties.stacksTo(1));
    }

    @Override
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        Player player = context.getPlayer();
        // Without a player there is no sneak state or hand to check, so the click is passed on.
        if (player == null) {
            return InteractionResult.PASS;
        }
        // Clicking a redstone link without sneaking is left to the link binding logic
        if (!player.isShiftKeyDown() && AllBlocks.REDSTONE_LINK.has(context.getLevel().getBlockState(context.getClickedPos()))) {
            // Only the client sends the bind request. Both sides return SUCCESS so the clicked
            // link block is not used as well.
            if (context.getLevel().isClientSide) {
                PacketDistributor.sendToServer(new RedButtonBindPayload(context.getClickedPos()));
            }
            return InteractionResult.SUCCESS;
        }
        // Any other block click falls through to use, so sneaking on a block still opens the menu
        // and a plain click still toggles.
        return use(context.getLevel(), player, context.getHand()).getResult();
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The menu only opens from the main hand because createMenu reads the main-hand item.
        if (player.isShiftKeyDown() && hand == InteractionHand.MAIN_HAND) {
            // The held stack is encoded into the menu's extra data so the client-side menu, built
            // from the buffer, starts with the same item.
            if (!level.isClientSide && player.mayBuild()) {
                player.openMenu(this, buffer -> ItemStack.STREAM_CODEC.encode(buffer, stack));
            }
            return InteractionResultHolder.success(stack);
        }
        // Toggling happens only on the client. The 2-tick cooldown limits how fast repeated uses
        // can toggle.
        if (!player.isShiftKeyDown() && level.isClientSide) {
            RedButtonClientHandler.toggle();
            player.getCooldowns().addCooldown(this, 2);
        }
        return InteractionResultHolder.pass(stack);
    }

    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        return new RedButtonMenu(id, inventory, player.getMainHandItem());
    }

    @Override
    public Component getDisplayName() {
        return getDescription();
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // The re-equip animation is skipped when the same item is updated in place, for example
        // after binding rewrites its component. It still plays on a slot change or a different
        // item.
        return slotChanged || !oldStack.is(newStack.getItem());
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity, InteractionHand hand) {
        // Returning true cancels the swing for this item.
        return true;
    }

    public static ItemStackHandler getFrequencyItems(ItemStack stack) {
        // Builds a fresh two-slot handler each call, with slot 0 for the first frequency and slot
        // 1 for the second. Both slots are empty when the component is absent. Edits to the
        // handler do not reach the stack until they are written back with
        // containerContentsFromHandler.
        ItemStackHandler inventory = new ItemStackHandler(2);
        if (stack.has(AllDataComponents.LINKED_CONTROLLER_ITEMS)) {
            ItemHelper.fillItemStackHandler(stack.getOrDefault(AllDataComponents.LINKED_CONTROLLER_ITEMS, ItemContainerContents.EMPTY), inventory);
        }
        return inventory;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The custom renderer is attached on the client only.
        consumer.accept(SimpleCustomRenderer.create(this, new RedButtonItemRenderer()));
    }
}
