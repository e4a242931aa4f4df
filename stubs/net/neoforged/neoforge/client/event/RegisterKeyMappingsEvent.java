// Stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.*;

public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
  public void register(KeyMapping mapping) { Minecraft.getInstance().options.keyMappings.add(mapping); }
}
