// Stand-in for Create's BlockEntityBehaviour.
package com.simibubi.create.foundation.blockEntity.behaviour;

public final class BlockEntityBehaviour {
    // The behaviour of that type in the block entity at that position
    public static <T> T get(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, Class<T> type) {
        return type.isInstance(level.blockEntities.get(pos)) ? type.cast(level.blockEntities.get(pos)) : null;
    }
}
