// Stand-in for Flywheel.
package dev.engine_room.flywheel.lib.model.baked;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;

public record PartialModel(ResourceLocation id) {
    public static PartialModel of(ResourceLocation id) { return new PartialModel(id); }
    public BakedModel get() { return BakedModel.of(id); }
}
