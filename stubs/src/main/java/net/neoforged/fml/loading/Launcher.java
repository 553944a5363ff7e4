// Stand-in for NeoForge's loader, doing its part for a client and no more: it takes a mod's
// entry class, checks its @Mod id against META-INF/neoforge.mods.toml, constructs it, registers
// the mod's @EventBusSubscriber classes on an event bus and posts FMLClientSetupEvent.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

public class Launcher {
  /**
   * Finds modId lines by pattern, whereas NeoForge's loader reads the file as full TOML.
   */
  private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    launch(Class.forName(args[0]), BusBuilder.builder().build());
  }

  public static void launch(Class<?> entry, IEventBus bus) throws Exception {
    List<String> modIds = modIds();
    Mod mod = entry.getAnnotation(Mod.class);
    if (mod == null || !modIds.contains(mod.value())) {
      throw new IllegalStateException("Refused " + entry.getName() + ": its @Mod id " + (mod == null ? "(none)" : mod.value())
          + " is not among the mod ids " + modIds + " in META-INF/neoforge.mods.toml");
    }
    // The side is fixed to CLIENT, whereas the real loader compares against the side it is running
    // on.
    if (!Arrays.asList(mod.dist()).contains(Dist.CLIENT)) {
      System.out.println(mod.value() + " is not for " + Dist.CLIENT + "; nothing loaded");
      return;
    }
    // Only a no-argument constructor is tried, whereas NeoForge can also pass the mod's event bus,
    // container and dist.
    entry.getDeclaredConstructor().newInstance();
    System.out.println("Loaded " + mod.value() + " for " + Dist.CLIENT + ": " + entry.getName());
    for (Class<?> subscriber : subscribers(entry, mod.value())) {
      bus.register(subscriber);
      System.out.println("Registered " + subscriber.getName() + " on the event bus");
    }
    bus.post(new FMLClientSetupEvent());
    System.out.println("Posted " + FMLClientSetupEvent.class.getSimpleName());
  }

  private static List<String> modIds() throws IOException {
    List<String> ids = new ArrayList<>();
    for (URL toml : Collections.list(Launcher.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
      try (InputStream in = toml.openStream()) {
        Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        while (matcher.find()) {
          ids.add(matcher.group(1));
        }
      }
    }
    return ids;
  }

  /** The classes beside the entry class that subscribe for the mod on the client. */
  private static List<Class<?>> subscribers(Class<?> entry, String modId) throws IOException, URISyntaxException, ClassNotFoundException {
    Path root = Path.of(entry.getProtectionDomain().getCodeSource().getLocation().toURI());
    if (Files.isRegularFile(root)) {
      root = FileSystems.newFileSystem(root).getPath("/");
    }
    List<String> names;
    try (Stream<Path> files = Files.walk(root)) {
      names = files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class")).sorted().toList();
    }
    List<Class<?>> subscribers = new ArrayList<>();
    for (String name : names) {
      Class<?> type = Class.forName(name.replace(".class", "").replace(root.getFileSystem().getSeparator(), "."), false, entry.getClassLoader());
      EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
      if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
          && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
        subscribers.add(type);
      }
    }
    return subscribers;
  }
}
