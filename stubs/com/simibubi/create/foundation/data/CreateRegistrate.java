// Stand-in: items built after the other registers.
package com.simibubi.create.foundation.data;

import com.simibubi.create.foundation.item.ItemDescription.Modifier;
import com.tterrag.registrate.util.entry.ItemEntry;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class CreateRegistrate {
  public static final Map<Item, Modifier> TOOLTIP_MODIFIERS = new HashMap<>();
  private final String modid;
  private final List<Runnable> entries = new ArrayList<>();
  private ResourceKey<CreativeModeTab> defaultCreativeTab;
  private Function<Item, Modifier> tooltipModifierFactory;
  private CreateRegistrate(String modid) { this.modid = modid; }
  public static CreateRegistrate create(String modid) { return new CreateRegistrate(modid); }
  public CreateRegistrate defaultCreativeTab(ResourceKey<CreativeModeTab> tab) { defaultCreativeTab = tab; return this; }
  public CreateRegistrate setTooltipModifierFactory(Function<Item, Modifier> factory) { tooltipModifierFactory = factory; return this; }
  public void registerEventListeners(net.neoforged.bus.api.IEventBus bus) {
    // Runs every item entry from one lowest-priority listener, each time the event fires;
    // Registrate instead registers each entry during its own registry's event.
    bus.addListener(net.neoforged.bus.api.EventPriority.LOWEST, net.neoforged.neoforge.registries.DeferredRegister.RegisterEvent.class, event -> entries.forEach(Runnable::run));
  }
  public <T extends Item> Builder<T> item(String name, Function<Item.Properties, T> factory) { return new Builder<>(this, name, factory); }
  public record Builder<T extends Item>(CreateRegistrate owner, String name, Function<Item.Properties, T> factory) {
    public Builder<T> properties(UnaryOperator<Item.Properties> operator) { return new Builder<>(owner, name, factory.compose(operator)); }
    public ItemEntry<T> register() {
      ItemEntry<T> entry = new ItemEntry<>(ResourceKey.create(Registries.ITEM, new ResourceLocation(owner.modid, name)));
      owner.entries.add(() -> {
        T item = factory.apply(new Item.Properties());
        entry.bind(Registry.of(Registries.ITEM), item);
        TOOLTIP_MODIFIERS.put(item, owner.tooltipModifierFactory.apply(item));
        Registry.of(Registries.CREATIVE_MODE_TAB).get(owner.defaultCreativeTab.location()).displayItems.add(new ItemStack(item));
      });
      return entry;
    }
  }
}
