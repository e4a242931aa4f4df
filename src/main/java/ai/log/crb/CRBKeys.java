/*
 * Declares the client keybindings as enum constants. Each constant gets its `KeyMapping` during
 * the key-mapping registration event. It then serves its press state and its lang entry from the
 * same description key.
 */
package ai.log.crb;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.function.BiConsumer;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public enum CRBKeys {

    /**
     * The default key is space. The first argument becomes the lang-key suffix and the third is
     * its English text.
     */
    ACTIVATE("activate", InputConstants.KEY_SPACE, "Activate Linked Red Button"),
    ;

    /**
     * This stays null until `register` runs, and `isPressed` treats null as not pressed.
     */
    private KeyMapping keybind;
    private final String description;
    private final String translation;
    private final int defaultKey;

    CRBKeys(String description, int defaultKey, String translation) {
        // For example, "activate" becomes "create_red_button.keyinfo.activate". That string is
        // both the mapping's name and its lang key.
        this.description = CreateRedButton.MODID + ".keyinfo." + description;
        this.translation = translation;
        this.defaultKey = defaultKey;
    }

    @SubscribeEvent
    public static void register(RegisterKeyMappingsEvent event) {
        for (CRBKeys key : values()) {
            // Every mapping is filed under the mod's display name as its category.
            key.keybind = new KeyMapping(key.description, key.defaultKey, CreateRedButton.NAME);
            event.register(key.keybind);
        }
    }

    public boolean isPressed() {
        return keybind != null && keybind.isDown();
    }

    public KeyMapping getKeybind() {
        return keybind;
    }

    /**
     * Hands each key's lang key and English text to the consumer, in enum order.
     */
    public static void provideLang(BiConsumer<String, String> langConsumer) {
        for (CRBKeys key : values()) {
            langConsumer.accept(key.description, key.translation);
        }
    }
}
