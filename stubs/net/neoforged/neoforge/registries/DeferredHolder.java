// Stand-in.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
  private final ResourceKey<R> key;
  private T value;
  public DeferredHolder(ResourceKey<R> key) { this.key = key; }
  public void bind(Registry<R> registry, R value) { registry.register(key.location(), value); this.value = (T) value; }
  /**
   * Unbound, this throws IllegalStateException, while NeoForge's holder throws
   * NullPointerException.
   */
  public T get() { if (value == null) throw new IllegalStateException("Not bound yet: " + key.location()); return value; }
  public ResourceKey<R> getKey() { return key; }
}
