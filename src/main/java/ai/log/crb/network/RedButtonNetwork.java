/*
 * Registers the input and bind payloads as serverbound packets when NeoForge fires the payload
 * registration event on the mod bus.
 */
package ai.log.crb.network;

import ai.log.crb.CreateRedButton;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = CreateRedButton.MODID, bus = EventBusSubscriber.Bus.MOD)
public final class RedButtonNetwork {
    /**
     * The constructor is private because this class only holds a static event handler.
     */
    private RedButtonNetwork() {
    }

    @SubscribeEvent
    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // The registrar's version string, "1", must match on client and server for these payloads
        // to be accepted.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(
                RedButtonInputPayload.TYPE,
                RedButtonInputPayload.STREAM_CODEC,
                RedButtonInputPayload::handle
        );
        registrar.playToServer(
                RedButtonBindPayload.TYPE,
                RedButtonBindPayload.STREAM_CODEC,
                RedButtonBindPayload::handle
        );
    }
}
