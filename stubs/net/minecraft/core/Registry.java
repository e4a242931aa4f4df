// Stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public record Registry<T>(List<ResourceLocation> ids, List<T> values) {
  private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
  public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
    return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>(new ArrayList<>(), new ArrayList<>()));
  }
  public T register(ResourceLocation id, T value) { ids.add(id); values.add(value); return value; }
  public T get(ResourceLocation id) { return ids.contains(id) ? values.get(ids.indexOf(id)) : null; }
  /**
   * Throws for an unregistered value, where Minecraft's getKey returns null.
   */
  public ResourceLocation getKey(T value) { return ids.get(values.indexOf(value)); }
  public int getId(T value) { return values.indexOf(value); }
  public T byId(int id) { return values.get(id); }
}
