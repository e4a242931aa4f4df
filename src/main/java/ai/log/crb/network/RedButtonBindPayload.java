/*
 * Implements a client-to-server request that copies a redstone link's frequency pair into the held
 * red button. It carries only the clicked block position. The handler runs its work through
 * enqueueWork, then checks the player, the held item, chunk loading and reach. It then reads the
 * link's network key into the stack's frequency component.
 */
package ai.log.crb.network;

import ai.log.crb.CreateRedButton;
import ai.log.crb.item.LinkedRedButtonItem;

import com.simibubi.create.AllDataComponents;
import com.simibubi.create.content.redstone.link.LinkBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.item.ItemHelper;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record RedButtonBindPayload(BlockPos linkPosition) implements CustomPacketPayload {

    public static final Type<RedButtonBindPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(CreateRedButton.MODID, "red_button_bind"));
    /**
     * Only the block position is serialized; everything else is looked up on the server.
     */
    public static final StreamCodec<ByteBuf, RedButtonBindPayload> STREAM_CODEC =
            StreamCodec.composite(BlockPos.STREAM_CODEC, RedButtonBindPayload::linkPosition, RedButtonBindPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(RedButtonBindPayload payload, IPayloadContext context) {
        // Deferring the work keeps world reads and stack changes on the thread the context runs
        // queued work on.
        context.enqueueWork(() -> {
            // Non-server players and spectators are ignored.
            if (!(context.player() instanceof ServerPlayer player) || player.isSpectator()) {
                return;
            }
            ItemStack controller = RedButtonInputPayload.getHeldController(player);
            // The position comes from the client, so it must be in a loaded chunk and within
            // reach. The 1.0 allows one extra block of reach before the request is dropped.
            if (controller.isEmpty() || !player.level().isLoaded(payload.linkPosition())
                    || !player.canInteractWithBlock(payload.linkPosition(), 1.0)) {
                return;
            }
            LinkBehaviour link = BlockEntityBehaviour.get(player.level(), payload.linkPosition(), LinkBehaviour.TYPE);
            // Null when the block at that position has no link behaviour, so nothing is bound.
            if (link == null) {
                return;
            }
            ItemStackHandler frequencies = LinkedRedButtonItem.getFrequencyItems(controller);
            // First frequency of the link goes to slot 0, second to slot 1
            link.getNetworkKey().forEachWithContext((frequency, first) -> {
                // Each frequency stack is copied so the controller does not share stacks with the
                // link.
                frequencies.setStackInSlot(first ? 0 : 1, frequency.getStack().copy());
            });
            // The handler is detached from the stack, so without this write the binding would be
            // lost.
            controller.set(AllDataComponents.LINKED_CONTROLLER_ITEMS, ItemHelper.containerContentsFromHandler(frequencies));
        });
    }
}
