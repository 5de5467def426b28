/*
 * Runs the given command line as a child process, hands every line it writes to two collectors,
 * then stores the command and a few entities and reads them back through queries. A Node with a
 * fresh UUID is saved first so that the node provider can find it when the builder binds the
 * command. Metrics go to a registry added up front, so the call counts printed at the end reflect
 * real calls.
 */
package com.dravevan.shell.example;

import com.dravevan.datastore.api.repository.Repository;
import com.dravevan.shell.api.enumeration.Protocol;
import com.dravevan.shell.api.model.BindAddress;
import com.dravevan.shell.api.model.CommandError;
import com.dravevan.shell.api.model.CommandOutput;
import com.dravevan.shell.api.model.IPAddress;
import com.dravevan.shell.api.model.MountPoint;
import com.dravevan.shell.api.model.Node;
import com.dravevan.shell.api.model.ShellCommand;
import com.dravevan.shell.api.service.OutputCollector;
import com.dravevan.shell.impl.collector.LoggerOutputCollector;
import com.dravevan.shell.impl.collector.ShellCommandOutputCollector;
import com.dravevan.shell.impl.interceptor.MergeEntityPersister;
import com.dravevan.shell.impl.interceptor.PersistEntityPersister;
import com.dravevan.shell.impl.provider.NodeProvider;
import com.dravevan.shell.impl.query.FindBindAddressByIPAddressPortAndProtocolQuery;
import com.dravevan.shell.impl.query.FindIPAddressByIPAddressQuery;
import com.dravevan.shell.impl.query.FindMountPointByMountPointQuery;
import com.dravevan.shell.impl.service.ShellCommandBuilder;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

import java.io.BufferedReader;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/**
 * Does the host application's part: runs the command line it is given on this node and collects
 * what it writes, then stores and finds a few entities.
 */
public class Example {
  public static void main(final String[] args) throws Exception {
    // Exits with status 2 when there are no arguments, since args[0] names both the program to run
    // and the logger.
    if (args.length == 0) {
      System.err.println("usage: Example <command> [<argument>...]");
      System.exit(2);
    }
    // Without a registry added here, the global registry's meters would record nothing, and the
    // counts printed at the end would stay at 0.
    Metrics.addRegistry(new SimpleMeterRegistry());
    final Repository repository = new Repository();
    final PersistEntityPersister persister = new PersistEntityPersister(repository);

    final String uuid = UUID.randomUUID().toString();
    new MergeEntityPersister(repository).save(new Node(uuid));
    // The provider is asked for this node's UUID, which is why the Node must already be stored.
    final ShellCommand command =
        new ShellCommandBuilder(new NodeProvider(uuid, () -> repository)).build();

    final OutputCollector commandCollector = new ShellCommandOutputCollector(command);
    final OutputCollector logCollector = new LoggerOutputCollector(Example.class, args[0]);
    final Process process = new ProcessBuilder(args).start();
    // Standard error is drained on another thread so the child cannot stall on a full error pipe
    // while standard output is being read.
    final CompletableFuture<List<String>> errorLines =
        CompletableFuture.supplyAsync(() -> process.errorReader().lines().toList());
    try (BufferedReader output = process.inputReader()) {
      output.lines().forEach(line -> collect(line, false, commandCollector, logCollector));
    }
    // Error lines reach the collectors only after all output lines, so the logs do not show the
    // true interleaving of the two streams.
    errorLines.join().forEach(line -> collect(line, true, commandCollector, logCollector));
    // Waits for the child to exit before the command is saved.
    process.waitFor();
    persister.save(command);

    final IPAddress ipAddress = new IPAddress("127.0.0.1");
    persister.save(ipAddress);
    persister.save(new BindAddress(ipAddress, 8080, Protocol.TCP));
    persister.save(new MountPoint("/mnt/data"));
    final IPAddress foundAddress = repository.query(new FindIPAddressByIPAddressQuery("127.0.0.1"));
    // IPAddress has no value equality, so this finds the bind address only because foundAddress is
    // the very instance stored above.
    final BindAddress foundBind =
        repository.query(
            new FindBindAddressByIPAddressPortAndProtocolQuery(foundAddress, 8080, Protocol.TCP));
    // MountPoint compares by path, so a fresh instance with the same path matches the stored one.
    final MountPoint foundMount =
        repository.query(new FindMountPointByMountPointQuery(new MountPoint("/mnt/data")));

    for (final CommandOutput output : command.getOutputs()) {
      System.out.println("output " + output.getIndex() + ": " + output.getData());
    }
    for (final CommandError error : command.getErrors()) {
      System.out.println("error " + error.getIndex() + ": " + error.getData());
    }
    System.out.println("bound to node " + command.getNode().getUuid() + " (this node: " + uuid + ")");
    System.out.println("found IP address " + foundAddress.getAddress());
    System.out.println(
        "found bind address " + foundBind.getIpAddress().getAddress() + ":" + foundBind.getPort()
            + "/" + foundBind.getProtocol());
    System.out.println("found mount point " + foundMount.getMountPoint());
    System.out.println("calls counted: build " + calls("build") + ", onData " + calls("onData"));
  }

  /**
   * Sums every method.calls counter tagged with this method name, whatever its other tags, and
   * rounds the double total.
   */
  private static long calls(final String method) {
    return Math.round(
        Metrics.globalRegistry.find("method.calls").tag("method", method).counters().stream()
            .mapToDouble(Counter::count)
            .sum());
  }

  private static void collect(
      final String line, final boolean error, final OutputCollector... collectors) {
    for (final OutputCollector collector : collectors) {
      collector.onData(line, error);
    }
  }
}
