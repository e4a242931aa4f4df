// Stand-in for Minecraft's BakedModel: one per model json of the assets, with its display transforms.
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

    // A model's transforms are looked up on the model itself here
    public BakedModel getTransforms() { return this; }

    public ItemTransform getTransform(ItemDisplayContext context) { return transforms.getOrDefault(context, ItemTransform.NO_TRANSFORM); }
}
