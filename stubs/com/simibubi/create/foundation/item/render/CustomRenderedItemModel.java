// Stand-in.
package com.simibubi.create.foundation.item.render;

public record CustomRenderedItemModel(dev.engine_room.flywheel.lib.model.baked.PartialModel getOriginalModel) {}
