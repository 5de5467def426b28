/*
 * Checks both persisters: persist stores and returns the caller's instance, merge returns what the
 * repository's create hands back, and a failing create is rethrown unchanged while the metrics
 * still close the call.
 */
package com.dravevan.shell.impl.interceptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dravevan.datastore.api.model.entity.AbstractEntity;
import com.dravevan.datastore.api.repository.Repository;
import com.dravevan.shell.api.model.IPAddress;
import com.dravevan.shell.impl.LogCapture;
import com.dravevan.shell.impl.MeterCapture;
import com.dravevan.shell.impl.query.FindIPAddressByIPAddressQuery;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

class EntityPersisterTest {
  /**
   * Registered per test, so each test's counters, timers and gauges start empty.
   */
  @RegisterExtension final MeterCapture meters = new MeterCapture();
  private final IPAddress address = new IPAddress("127.0.0.1");

  @Test
  void persistStoresTheEntityAndHandsBackTheCallersInstance() {
    final Repository repository = new Repository();
    // Two loggers are captured: save is logged at INFO on the base class, and doSave at DEBUG on
    // the persist subclass.
    try (LogCapture save = new LogCapture(AbstractEntityPersister.class.getName());
        LogCapture doSave = new LogCapture(PersistEntityPersister.class.getName())) {
      assertSame(address, new PersistEntityPersister(repository).save(address));
      assertTrue(save.lines().get(0).startsWith("INFO save"));
      assertTrue(doSave.lines().get(0).startsWith("DEBUG doSave"));
    }
    // The same instance comes back from the repository, so persist stored the object it was given.
    assertSame(address, repository.query(new FindIPAddressByIPAddressQuery("127.0.0.1")));
    assertEquals(1, meters.meter("method.calls", "save").counter().count());
  }

  @Test
  void mergeHandsBackWhatTheRepositoryCreates() {
    final IPAddress stored = new IPAddress("127.0.0.1");
    // This create stores and returns stored instead of its argument, which lets the test tell
    // merge's result apart from its input.
    final Repository repository =
        new Repository() {
          @Override
          @SuppressWarnings("unchecked")
          public <T extends AbstractEntity> T create(final T entity) {
            return (T) super.create(stored);
          }
        };
    assertSame(stored, new MergeEntityPersister(repository).save(address));
  }

  @Test
  void aFailedSaveRethrowsTheRepositorysExceptionAndEndsTheCallInTheMetrics() {
    final IllegalStateException failure = new IllegalStateException("store is full");
    final Repository repository =
        new Repository() {
          @Override
          public <T extends AbstractEntity> T create(final T entity) {
            throw failure;
          }
        };
    final PersistEntityPersister persister = new PersistEntityPersister(repository);
    // The exception reaches the caller as the very object create threw.
    assertSame(failure, assertThrows(IllegalStateException.class, () -> persister.save(address)));
    // The timer records one sample even though save threw.
    assertEquals(1, meters.meter("method.duration", "save").timer().count());
    // The in-progress gauge falls back to 0 after the exception.
    assertEquals(0, meters.meter("method.active", "save").gauge().value());
  }
}
