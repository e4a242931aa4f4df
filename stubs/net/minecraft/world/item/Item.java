// Stand-in.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class Item {
  public final int maxStackSize;
  public IClientItemExtensions clientExtensions;
  public Item(Properties properties) { maxStackSize = properties.maxStackSize; initializeClient(extensions -> clientExtensions = extensions); }
  public InteractionResult onItemUseFirst(ItemStack stack, net.minecraft.world.item.context.UseOnContext context) { return InteractionResult.PASS; }
  public InteractionResultHolder<ItemStack> use(net.minecraft.world.level.Level level, Player player, InteractionHand hand) {
    return InteractionResultHolder.pass(player.getItemInHand(hand));
  }
  public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return !ItemStack.matches(oldStack, newStack); }
  public boolean onEntitySwing(ItemStack stack, net.minecraft.world.entity.LivingEntity entity, InteractionHand hand) { return false; }
  public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
  /**
   * A '/' in the path stays here; Minecraft turns it into '.' in the key.
   */
  public Component getDescription() { return Component.translatable("item." + Registry.of(Registries.ITEM).getKey(this).toString().replace(':', '.')); }
  public static class Properties {
    private int maxStackSize = 64;
    public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
  }
}
