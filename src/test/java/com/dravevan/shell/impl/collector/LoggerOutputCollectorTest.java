/*
 * Checks that lines go to a logger named from the class and the command, with output at INFO and
 * errors at ERROR, while the collector's own logger stays empty.
 */
package com.dravevan.shell.impl.collector;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dravevan.shell.impl.LogCapture;

import java.util.List;

import org.junit.jupiter.api.Test;

class LoggerOutputCollectorTest {
  @Test
  void eachLineGoesToTheNamedLoggerErrorsAtErrorAndTheCallItselfIsNotLogged() {
    // Concatenating the Class uses its toString, so the logger name is "class " plus the full
    // class name plus "(ls)".
    try (LogCapture lines = new LogCapture(LoggerOutputCollectorTest.class + "(ls)");
        LogCapture calls = new LogCapture(LoggerOutputCollector.class.getName())) {
      final LoggerOutputCollector collector =
          new LoggerOutputCollector(LoggerOutputCollectorTest.class, "ls");
      collector.onData("out", false);
      collector.onData("err", true);

      assertEquals(List.of("INFO out", "ERROR err"), lines.lines());
      assertEquals(List.of(), calls.lines());
    }
  }
}
