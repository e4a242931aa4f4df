/*
 * Registers the mod's one creative-mode tab through a deferred register, which creates the tab
 * only after `register` attaches it to the mod event bus.
 */
package ai.log.crb;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CRBCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, CreateRedButton.MODID);
    
    /**
     * The tab sits after the vanilla combat tab. The icon is a supplier, so the item entry is read
     * later, not while this holder is being set up.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("main", () ->
            CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup." + CreateRedButton.MODID))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .icon(() -> CRBItems.LINKED_RED_BUTTON.asStack())
                    .build());
    
    /**
     * A `DeferredHolder` knows its key before registration runs, so the Registrate can name this
     * tab as its default while the mod is still being constructed.
     */
    public static ResourceKey<CreativeModeTab> key() {
        return MAIN.getKey();
    }
    
    public static void register(IEventBus modEventBus) {
        TABS.register(modEventBus);
    }
}
