// Stand-in for FML's loader: finds the mod through its neoforge.mods.toml, builds it with its mod bus, registers its
// subscribers on their buses, then fires the registration events.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    public static final IEventBus GAME_BUS = BusBuilder.builder().build();
    private static ModContainer loaded;

    public static synchronized ModContainer load() throws Exception {
        if (loaded != null) return loaded;
        ClassLoader loader = ModLoader.class.getClassLoader();
        java.net.URI uri = loader.getResource("META-INF/neoforge.mods.toml").toURI();
        if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
        Path toml = Path.of(uri), root = toml.getParent().getParent();
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(toml));
        modId.find();
        ModContainer mod = new ModContainer(modId.group(1), BusBuilder.builder().build());
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
            String name = root.relativize(file).toString();
            if (name.endsWith(".class")) classes.add(Class.forName(name.replace(".class", "").replace('/', '.'), false, loader));
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(mod.modId())) {
                type.getConstructor(IEventBus.class, ModContainer.class).newInstance(mod.eventBus(), mod);
            }
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of("", mod.modId()).contains(subscriber.modid()) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? mod.eventBus() : GAME_BUS).register(type);
            }
        }
        for (Event event : List.of(new RegisterEvent(), new RegisterPayloadHandlersEvent(), new RegisterKeyMappingsEvent(), new RegisterMenuScreensEvent())) {
            mod.eventBus().post(event);
        }
        return loaded = mod;
    }
}
