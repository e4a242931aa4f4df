// Stand-in.
package net.neoforged.neoforge.network;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
  public static final List<Object> SENT = new ArrayList<>();
  /**
   * Encodes, decodes and handles at once, where NeoForge sends across the network.
   */
  public static void sendToServer(CustomPacketPayload payload) {
    SENT.add(payload);
    PayloadRegistrar registered = PayloadRegistrar.TO_SERVER.get(payload.type());
    var buffer = new net.minecraft.network.RegistryFriendlyByteBuf();
    registered.codec().encode(buffer, payload);
    registered.handler().accept(registered.codec().decode(buffer), (net.neoforged.neoforge.network.handling.IPayloadContext) () -> Minecraft.getInstance().serverPlayer);
  }
}
