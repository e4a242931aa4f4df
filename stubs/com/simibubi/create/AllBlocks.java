// Stand-in.
package com.simibubi.create;

import net.minecraft.world.level.block.state.BlockState;

public final class AllBlocks {
  public static final BlockEntry REDSTONE_LINK = new BlockEntry("create:redstone_link");
  public record BlockEntry(String id) {
    public boolean has(BlockState state) { return state.block().equals(id); }
    public BlockState getDefaultState() { return new BlockState(id); }
  }
}
