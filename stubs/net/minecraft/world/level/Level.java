// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
  public final boolean isClientSide;
  public final Map<BlockPos, BlockState> blocks = new HashMap<>();
  public final Map<BlockPos, Object> blockEntities = new HashMap<>();
  public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState("minecraft:air")); }
  /**
   * Checks height only; Minecraft also requires a loaded chunk.
   */
  public boolean isLoaded(BlockPos pos) { return pos.y() >= -64 && pos.y() < 320; }
}
