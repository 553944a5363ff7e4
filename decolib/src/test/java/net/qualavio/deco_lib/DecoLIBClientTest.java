/*
 * Checks that DecoLIBClient's @Mod id is listed as a modId in META-INF/neoforge.mods.toml and
 * equals its @EventBusSubscriber modid, then registers the class on a fresh bus and posts
 * FMLClientSetupEvent as a loader would.
 */
package net.qualavio.deco_lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import org.junit.jupiter.api.Test;

class DecoLIBClientTest {
  @Test
  void startsOnTheClientAsTheLoaderJoinsIt() throws Exception {
    String modId = DecoLIBClient.class.getAnnotation(Mod.class).value();
    try (InputStream toml = DecoLIBClient.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
      assertTrue(new String(toml.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"" + modId + "\""));
    }
    assertEquals(modId, DecoLIBClient.class.getAnnotation(EventBusSubscriber.class).modid());

    IEventBus bus = BusBuilder.builder().build();
    bus.register(DecoLIBClient.class);
    // No assertion follows, so the test fails only if registering or a setup handler throws.
    bus.post(new FMLClientSetupEvent());
  }
}
