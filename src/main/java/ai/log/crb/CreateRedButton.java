/*
 * Mod entry point. The loader constructs it with the mod event bus. The constructor attaches the
 * Registrate's listeners, loads the item declarations, and hooks the menu, tab and sound registers
 * to that bus.
 */
package ai.log.crb;

import ai.log.crb.sound.ModSounds;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(CreateRedButton.MODID)
public class CreateRedButton {
    
    public static final String MODID = "create_red_button";
    public static final String NAME = "Create: Red Button";
    
    public static final Logger LOGGER = LogUtils.getLogger();

    public CreateRedButton(IEventBus modEventBus, ModContainer modContainer) {
        CRBRegistrate.REGISTRATE.registerEventListeners(modEventBus);
        // Loading `CRBItems` here queues its entry on the Registrate while registration is still
        // open.
        CRBItems.register();
        CRBMenus.register(modEventBus);
        CRBCreativeTabs.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
    }
}
