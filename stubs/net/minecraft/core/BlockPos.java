// Stand-in.
package net.minecraft.core;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record BlockPos(int x, int y, int z) {
  public static final BlockPos ZERO = new BlockPos(0, 0, 0);
  /**
   * Writes three ints; Minecraft packs one long.
   */
  public static final StreamCodec<ByteBuf, BlockPos> STREAM_CODEC = StreamCodec.of(
      (buffer, pos) -> buffer.writeInt(pos.x).writeInt(pos.y).writeInt(pos.z),
      buffer -> new BlockPos(buffer.readInt(), buffer.readInt(), buffer.readInt()));
}
