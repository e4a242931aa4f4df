// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;

public record BakedModel(ResourceLocation id, Map<ItemDisplayContext, ItemTransform> transforms) {
    private static final Map<ResourceLocation, BakedModel> BAKED = new HashMap<>();

    public static BakedModel of(ResourceLocation id) {
        if (BakedModel.class.getResource("/assets/" + id.namespace() + "/models/" + id.path() + ".json") == null) throw new IllegalStateException("No model " + id);
        return BAKED.computeIfAbsent(id, key -> new BakedModel(key, new EnumMap<>(ItemDisplayContext.class)));
    }

    public BakedModel getTransforms() { return this; }
    public ItemTransform getTransform(ItemDisplayContext context) { return transforms.getOrDefault(context, ItemTransform.NO_TRANSFORM); }
}
