// Stand-in.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
  public static <T> ResourceKey<Registry<T>> createRegistryKey(String path) { return new ResourceKey<>(null, new ResourceLocation("minecraft", path)); }

  public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    return new ResourceKey<>(registry.location(), location);
  }
}
