// Stand-in.
package net.minecraft.core.component;

import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class DataComponentType<T> {
  public static final List<DataComponentType<?>> TYPES = new ArrayList<>();
  public final StreamCodec<RegistryFriendlyByteBuf, T> codec;
  /**
   * Minecraft builds types through builder() and a registry, not a global list.
   */
  public DataComponentType(StreamCodec<RegistryFriendlyByteBuf, T> codec) { this.codec = codec; TYPES.add(this); }
}
