// Stand-in for NeoForge.
package net.neoforged.neoforge.network;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    public static final List<CustomPacketPayload> SENT = new ArrayList<>();

    public static void sendToServer(CustomPacketPayload payload) {
        SENT.add(payload);
        PayloadRegistrar.Registration registration = PayloadRegistrar.TO_SERVER.get(payload.type());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        registration.codec().encode(buffer, payload);
        registration.handler().accept(registration.codec().decode(buffer), (IPayloadContext) () -> Minecraft.getInstance().serverPlayer);
    }
}
