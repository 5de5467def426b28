/*
 * Checks that each singular query returns the stored entity matching all of its keys, and null
 * when none does.
 */
package com.dravevan.shell.impl.query;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dravevan.datastore.api.repository.Repository;
import com.dravevan.shell.api.enumeration.Protocol;
import com.dravevan.shell.api.model.BindAddress;
import com.dravevan.shell.api.model.IPAddress;
import com.dravevan.shell.api.model.MountPoint;

import org.junit.jupiter.api.Test;

class SingularQueryTest {
  private final Repository repository = new Repository();
  /**
   * Field initializers run for each test instance, so each test gets a fresh repository holding
   * this address.
   */
  private final IPAddress address = repository.create(new IPAddress("127.0.0.1"));

  @Test
  void eachQueryFindsTheOneStoredEntityThatMatchesItsKey() {
    repository.create(new IPAddress("127.0.0.2"));
    // Same address and port, different protocol: the query must tell them apart on protocol alone.
    final BindAddress udp = repository.create(new BindAddress(address, 53, Protocol.UDP));
    final BindAddress tcp = repository.create(new BindAddress(address, 53, Protocol.TCP));
    repository.create(new MountPoint("/boot"));
    final MountPoint mount = repository.create(new MountPoint("/mnt/data"));

    assertSame(address, repository.query(new FindIPAddressByIPAddressQuery("127.0.0.1")));
    assertSame(
        tcp,
        repository.query(
            new FindBindAddressByIPAddressPortAndProtocolQuery(address, 53, Protocol.TCP)));
    assertSame(
        udp,
        repository.query(
            new FindBindAddressByIPAddressPortAndProtocolQuery(address, 53, Protocol.UDP)));
    // A new MountPoint that is equal by path finds the stored one.
    assertSame(
        mount, repository.query(new FindMountPointByMountPointQuery(new MountPoint("/mnt/data"))));
  }

  @Test
  void aQueryThatNoStoredEntityMatchesFindsNothing() {
    repository.create(new BindAddress(address, 53, Protocol.UDP));
    repository.create(new MountPoint("/mnt/data"));

    // No stored entity matches, so the query returns null rather than throwing.
    assertNull(repository.query(new FindIPAddressByIPAddressQuery("127.0.0.9")));
    assertNull(
        repository.query(
            new FindBindAddressByIPAddressPortAndProtocolQuery(address, 54, Protocol.UDP)));
    // Same text but a different instance: IPAddress has no equals, so this key fails to match the
    // stored bind address.
    assertNull(
        repository.query(
            new FindBindAddressByIPAddressPortAndProtocolQuery(
                new IPAddress("127.0.0.1"), 53, Protocol.UDP)));
    // Paths must be equal in full; /mnt does not match /mnt/data as a prefix.
    assertNull(repository.query(new FindMountPointByMountPointQuery(new MountPoint("/mnt"))));
  }
}
