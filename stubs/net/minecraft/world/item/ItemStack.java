// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    public static final net.minecraft.network.codec.StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = net.minecraft.network.codec.StreamCodec.of(ItemStack::write, ItemStack::read);
    private final Item item;
    private final int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this.item = item; this.count = item == null ? 0 : count; }

    public Item getItem() { return item; }
    public boolean isEmpty() { return count <= 0; }
    public boolean is(Item item) { return !isEmpty() && this.item == item; }
    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return has(type) ? (T) components.get(type) : fallback; }
    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }

    public ItemStack copyWithCount(int count) { ItemStack copy = new ItemStack(item, count); copy.components.putAll(components); return copy; }

    public ItemStack copy() { return copyWithCount(count); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.copyWithCount(1).equals(b.copyWithCount(1)); }
    public static boolean matches(ItemStack a, ItemStack b) { return a.equals(b); }
    public boolean equals(Object other) { return other instanceof ItemStack stack && (isEmpty() ? stack.isEmpty() : stack.is(item) && count == stack.count && components.equals(stack.components)); }
    public int hashCode() { return count; }
    public String toString() { return isEmpty() ? "empty" : Registry.of(Registries.ITEM).getKey(item) + (components.isEmpty() ? "" : " " + components.values()); }

    private static void write(RegistryFriendlyByteBuf buffer, ItemStack stack) {
        buffer.writeInt(stack.count).writeInt(Registry.of(Registries.ITEM).getId(stack.item)).writeInt(stack.components.size());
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
