// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;

/**
 * As a record, stacks compare equal by item, count and components, while Minecraft's ItemStack
 * keeps identity equality.
 */
public record ItemStack(Item getItem, int count, Map<DataComponentType<?>, Object> components) {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  public static final net.minecraft.network.codec.StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = net.minecraft.network.codec.StreamCodec.of(ItemStack::write, ItemStack::read);
  public ItemStack { if (getItem == null || count <= 0) { getItem = null; count = 0; } }
  public ItemStack(Item item) { this(item, 1); }
  public ItemStack(Item item, int count) { this(item, count, new HashMap<>()); }
  public boolean isEmpty() { return count <= 0; }
  public boolean is(Item item) { return !isEmpty() && getItem == item; }
  public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
  public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return has(type) ? (T) components.get(type) : fallback; }
  public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
  public ItemStack copyWithCount(int count) { return new ItemStack(getItem, count, new HashMap<>(components)); }
  public ItemStack copy() { return copyWithCount(count); }
  public static boolean matches(ItemStack a, ItemStack b) { return a.equals(b); }
  public String toString() { return isEmpty() ? "empty" : Registry.of(Registries.ITEM).getKey(getItem) + (components.isEmpty() ? "" : " " + components.values()); }
  /**
   * Accepts an empty stack, writing id -1 unless null is registered; Minecraft's STREAM_CODEC
   * rejects empty stacks.
   */
  private static void write(RegistryFriendlyByteBuf buffer, ItemStack stack) {
    buffer.writeInt(stack.count).writeInt(Registry.of(Registries.ITEM).getId(stack.getItem)).writeInt(stack.components.size());
    stack.components.forEach((type, value) -> ((DataComponentType<Object>) type).codec.encode((RegistryFriendlyByteBuf) buffer.writeInt(DataComponentType.TYPES.indexOf(type)), value));
  }
  private static ItemStack read(RegistryFriendlyByteBuf buffer) {
    int count = buffer.readInt(), id = buffer.readInt();
    ItemStack stack = new ItemStack(id < 0 ? null : Registry.of(Registries.ITEM).byId(id), count);
    for (int left = buffer.readInt(); left > 0; left--) {
      DataComponentType<?> type = DataComponentType.TYPES.get(buffer.readInt());
      stack.components.put(type, type.codec.decode(buffer));
    }
    return stack;
  }
}
