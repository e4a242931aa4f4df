// Stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.function.BiConsumer;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record PayloadRegistrar(String version, StreamCodec codec, BiConsumer handler) {
  public static final java.util.Map<CustomPacketPayload.Type<?>, PayloadRegistrar> TO_SERVER = new java.util.HashMap<>();
  public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, T> codec,
      BiConsumer<T, net.neoforged.neoforge.network.handling.IPayloadContext> handler) {
    // Only records the codec and handler in a static map, so nothing is sent over a network.
    TO_SERVER.put(type, new PayloadRegistrar(version, codec, handler));
  }
}
