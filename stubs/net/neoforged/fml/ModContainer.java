// Stand-in.
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;

public record ModContainer(String modId, IEventBus eventBus) {}
