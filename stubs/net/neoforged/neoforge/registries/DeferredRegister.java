// Stand-in: its holders are bound on RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> registry, String namespace, Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries) {
  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new LinkedHashMap<>()); }
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
    DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceKey.create(registry, new ResourceLocation(namespace, name)));
    entries.put(holder, supplier);
    return holder;
  }
  public void register(net.neoforged.bus.api.IEventBus bus) {
    // Registers all entries on every RegisterEvent; NeoForge acts only on the event for this
    // register's registry.
    bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, supplier) -> holder.bind(Registry.of(registry), supplier.get())));
  }
  public static class RegisterEvent extends net.neoforged.bus.api.Event {}
}
