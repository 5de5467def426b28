/*
 * Checks that the node provider picks this node by UUID and asks its repository supplier only
 * once, and that the configuration provider hands out one instance.
 */
package com.dravevan.shell.impl.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dravevan.datastore.api.repository.Repository;
import com.dravevan.shell.api.model.Node;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ProviderTest {
  @Test
  void nodeProviderFindsThisNodeOnceByItsUuidAndHandsItOut() {
    final Repository repository = new Repository();
    // Stored first, so a provider that took the first node would return the wrong one.
    repository.create(new Node("other"));
    final Node node = repository.create(new Node("this"));
    final AtomicInteger lookups = new AtomicInteger();
    final NodeProvider provider =
        new NodeProvider(
            "this",
            () -> {
              lookups.incrementAndGet();
              return repository;
            });
    assertSame(node, provider.get());
    assertSame(node, provider.get());
    // Two gets but one supplier call: the lookup result is kept.
    assertEquals(1, lookups.get());
  }

  @Test
  void outputCollectorConfigurationProviderHandsOutOneConfiguration() {
    final OutputCollectorConfigurationProvider provider = new OutputCollectorConfigurationProvider();
    assertNotNull(provider.get());
    // Returns the same object on every call.
    assertSame(provider.get(), provider.get());
  }
}
