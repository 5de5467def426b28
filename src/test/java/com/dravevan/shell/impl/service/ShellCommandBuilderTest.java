/*
 * Checks that build and buildChroot each make a new command bound to the provider's node, and that
 * build is counted, timed, gauged while running and logged at INFO.
 */
package com.dravevan.shell.impl.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dravevan.shell.api.model.ChrootShellCommand;
import com.dravevan.shell.api.model.Node;
import com.dravevan.shell.api.model.ShellCommand;
import com.dravevan.shell.impl.LogCapture;
import com.dravevan.shell.impl.MeterCapture;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

class ShellCommandBuilderTest {
  /**
   * Per-test registry, so every count below starts at 0.
   */
  @RegisterExtension final MeterCapture meters = new MeterCapture();
  private final Node node = new Node("node-1");

  @Test
  void buildBindsANewCommandToTheNodeThroughCounterSummaryTimerGaugeAndInfoLogging() {
    // An array lets the lambda hand the gauge value back out.
    final double[] activeDuringBuild = new double[1];
    final ShellCommandBuilder builder =
        new ShellCommandBuilder(
            () -> {
              // Read inside the provider call, so it shows the gauge while build is in progress.
              activeDuringBuild[0] = meters.meter("method.active", "build").gauge().value();
              return node;
            });
    try (LogCapture log = new LogCapture(ShellCommandBuilder.class.getName())) {
      final ShellCommand first = builder.build();
      final ShellCommand second = builder.build();
      assertEquals(ShellCommand.class, first.getClass());
      assertSame(node, first.getNode());
      // Each build makes a new command.
      assertNotSame(first, second);
      assertTrue(first.getOutputs().isEmpty() && first.getErrors().isEmpty());
      assertEquals(2, log.lines().stream().filter(l -> l.startsWith("INFO build")).count());
    }
    // Two builds, so each meter saw two calls.
    assertEquals(2, meters.meter("method.calls", "build").counter().count());
    assertEquals(2, meters.meter("method.duration.summary", "build").summary().count());
    assertEquals(2, meters.meter("method.duration", "build").timer().count());
    // One call is in progress during build, and none after it.
    assertEquals(1, activeDuringBuild[0]);
    assertEquals(0, meters.meter("method.active", "build").gauge().value());
  }

  @Test
  void buildChrootBindsANewChrootCommandToTheNode() {
    // The chroot variant gets the same node and is counted under its own method tag.
    final ChrootShellCommand command = new ShellCommandBuilder(() -> node).buildChroot();
    assertSame(node, command.getNode());
    assertEquals(1, meters.meter("method.calls", "buildChroot").counter().count());
  }
}
