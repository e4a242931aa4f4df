// Stand-in.
package com.simibubi.create.foundation.blockEntity.behaviour;

public final class BlockEntityBehaviour {
  public static <T> T get(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, Class<T> type) {
    // Returns the block entity itself when it matches the type; Create asks a smart block entity
    // for its behaviour of that type.
    return type.isInstance(level.blockEntities.get(pos)) ? type.cast(level.blockEntities.get(pos)) : null;
  }
}
