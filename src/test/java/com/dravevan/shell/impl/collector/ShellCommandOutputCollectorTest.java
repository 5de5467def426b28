/*
 * Checks that the collector appends lines to the command's output and error lists, numbering each
 * stream on its own.
 */
package com.dravevan.shell.impl.collector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dravevan.shell.api.model.CommandError;
import com.dravevan.shell.api.model.CommandOutput;
import com.dravevan.shell.api.model.ShellCommand;

import java.util.List;

import org.junit.jupiter.api.Test;

class ShellCommandOutputCollectorTest {
  @Test
  void linesLandOnTheCommandNumberedPerStream() {
    final ShellCommand command = new ShellCommand();
    final ShellCommandOutputCollector collector = new ShellCommandOutputCollector(command);
    // Fed a, x, b in that order: the outputs become a at 0 and b at 1, and the error x is at 0.
    collector.onData("a", false);
    collector.onData("x", true);
    collector.onData("b", false);

    final List<CommandOutput> outputs = command.getOutputs();
    assertEquals(List.of("a", "b"), outputs.stream().map(CommandOutput::getData).toList());
    assertEquals(List.of(0, 1), outputs.stream().map(CommandOutput::getIndex).toList());
    final CommandError error = command.getErrors().get(0);
    assertEquals(1, command.getErrors().size());
    assertEquals("x", error.getData());
    assertEquals(0, error.getIndex());
    assertSame(command, error.getShellCommand());

    // The indexes now point past the last line of each stream: 2 outputs and 1 error.
    assertEquals(2, collector.getOutputIndex());
    assertEquals(1, collector.getErrorIndex());
    assertSame(command, collector.getShellCommand());
    // toString must show both counters in this exact form.
    assertTrue(collector.toString().contains("outputIndex=2, errorIndex=1"));
  }
}
