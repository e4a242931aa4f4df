/*
 * Declares three sound events in the mod's namespace through a deferred register, whose holders
 * resolve only once SOUND_EVENTS is registered on an event bus and registration runs.
 */
package ai.log.crb.sound;

import ai.log.crb.CreateRedButton;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, CreateRedButton.MODID);
    public static final DeferredHolder<SoundEvent, SoundEvent> S_ON = register("s_on"), S_OFF = register("s_off"), CLICK = register("click");

    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        // The id joins the mod id with the given name, so "click" becomes the mod id plus
        // ":click"; a variable-range event's audible distance grows with playing volume.
        return SOUND_EVENTS.register(name,
                () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(CreateRedButton.MODID, name)));
    }
}
