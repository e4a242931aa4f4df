/*
 * Registers the menu type used by the red button screen, through a deferred register on the mod
 * event bus. `CreateRedButtonClient` pairs this type with `RedButtonScreen`.
 */
package ai.log.crb;

import ai.log.crb.menu.RedButtonMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CRBMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, CreateRedButton.MODID);
    /**
     * `IMenuTypeExtension.create` builds a menu type whose client-side factory also receives the
     * extra data buffer sent when the menu opens.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<RedButtonMenu>> RED_BUTTON_MENU = MENUS.register("linked_red_button",
            () -> IMenuTypeExtension.create(RedButtonMenu::new));
    
    public static void register(IEventBus modEventBus) {
        MENUS.register(modEventBus);
    }
}
