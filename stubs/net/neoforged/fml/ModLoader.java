// Stand-in: loads the mod found by its neoforge.mods.toml.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;

public final class ModLoader {
  public static final IEventBus GAME_BUS = BusBuilder.builder().build();
  private static ModContainer loaded;
  public static ModContainer load() throws Exception {
    if (loaded != null) return loaded;
    Path toml = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()), root = toml.getParent().getParent();
    ModContainer mod = new ModContainer(Files.readString(toml).replaceAll("(?s).*?modId=\"(\\w+)\".*", "$1"), BusBuilder.builder().build());
    List<Class<?>> classes = new ArrayList<>();
    for (Path file : (Iterable<Path>) Files.walk(root).filter(file -> file.toString().endsWith(".class"))::iterator) {
      classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader()));
    }
    for (Class<?> type : classes) {
      if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(mod.modId())) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(mod.eventBus(), mod);
    }
    for (Class<?> type : classes) {
      EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
      // Registers each annotated class whatever its modid or dist values, while NeoForge registers
      // only those matching the mod and running side.
      if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? mod.eventBus() : GAME_BUS).register(type);
    }
    List.of(new net.neoforged.neoforge.registries.DeferredRegister.RegisterEvent(), new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent(),
        new net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent(), new net.neoforged.neoforge.client.event.RegisterMenuScreensEvent()).forEach(mod.eventBus()::post);
    return loaded = mod;
  }
}
