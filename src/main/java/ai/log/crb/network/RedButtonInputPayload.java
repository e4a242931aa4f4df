/*
 * Implements a client-to-server report that the red button was pressed or released. The server
 * finds the held button and pairs the frequencies from slots 0 and 1. It then forwards that single
 * pair to Create's linked-controller server handler along with the player's level, position, UUID
 * and the pressed flag. getHeldController is shared with the bind payload.
 */
package ai.log.crb.network;

import ai.log.crb.CRBItems;
import ai.log.crb.CreateRedButton;
import ai.log.crb.item.LinkedRedButtonItem;

import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler;
import com.simibubi.create.content.redstone.link.controller.LinkedControllerServerHandler;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.createmod.catnip.data.Couple;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record RedButtonInputPayload(boolean pressed) implements CustomPacketPayload {

    public static final Type<RedButtonInputPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(CreateRedButton.MODID, "red_button_input"));
    public static final StreamCodec<ByteBuf, RedButtonInputPayload> STREAM_CODEC =
            StreamCodec.composite(ByteBufCodecs.BOOL, RedButtonInputPayload::pressed, RedButtonInputPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(RedButtonInputPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Non-server players and spectators send no signal.
            if (!(context.player() instanceof ServerPlayer player) || player.isSpectator()) {
                return;
            }
            ItemStack controller = getHeldController(player);
            // Without a held button there are no frequencies to send, so the input is dropped.
            if (controller.isEmpty()) {
                return;
            }
            ItemStackHandler frequencies = LinkedRedButtonItem.getFrequencyItems(controller);
            // Slot 0 becomes the first frequency and slot 1 the second, the same order the bind
            // payload writes.
            Couple<RedstoneLinkNetworkHandler.Frequency> frequency = Couple.create(
                    RedstoneLinkNetworkHandler.Frequency.of(frequencies.getStackInSlot(0)),
                    RedstoneLinkNetworkHandler.Frequency.of(frequencies.getStackInSlot(1))
            );
            // The single frequency pair is wrapped in a one-element list for the handler's list
            // parameter.
            LinkedControllerServerHandler.receivePressed(
                    player.level(),
                    player.blockPosition(),
                    player.getUUID(),
                    List.of(frequency),
                    payload.pressed()
            );
        });
    }

    /**
     * Checks the main hand first, so it wins when both hands hold a button. It returns the live
     * held stack, so changes made to it change the item in hand. It returns EMPTY when neither
     * hand holds one, and callers check isEmpty.
     */
    static ItemStack getHeldController(ServerPlayer player) {
        if (player.getMainHandItem().is(CRBItems.LINKED_RED_BUTTON.get())) {
            return player.getMainHandItem();
        }
        if (player.getOffhandItem().is(CRBItems.LINKED_RED_BUTTON.get())) {
            return player.getOffhandItem();
        }
        return ItemStack.EMPTY;
    }
}
