// Stand-in for Create.
package com.simibubi.create.foundation.item.render;

public record CustomRenderedItemModel(net.minecraft.client.resources.model.BakedModel getOriginalModel) {}
