// Stand-in.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
  public static <T> ResourceKey<net.minecraft.core.Registry<T>> createRegistryKey(String path) { return new ResourceKey<>(new ResourceLocation("minecraft", path)); }
  /**
   * Ignores registry, which Minecraft keys keep.
   */
  public static <T> ResourceKey<T> create(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, ResourceLocation location) { return new ResourceKey<>(location); }
}
