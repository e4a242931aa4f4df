// Stand-in.
package net.createmod.catnip.data;

public record Couple<T>(T first, T second) {
  public static <T> Couple<T> create(T first, T second) { return new Couple<>(first, second); }
  public void forEachWithContext(java.util.function.BiConsumer<T, Boolean> consumer) { consumer.accept(first, true); consumer.accept(second, false); }
}
