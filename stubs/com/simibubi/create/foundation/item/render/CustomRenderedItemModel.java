// Stand-in for Create's CustomRenderedItemModel.
package com.simibubi.create.foundation.item.render;

public record CustomRenderedItemModel(net.minecraft.client.resources.model.BakedModel getOriginalModel) {}
