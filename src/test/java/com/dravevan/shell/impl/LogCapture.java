/*
 * Test helper that hooks an in-memory Logback appender onto one logger and detaches it on close,
 * for use in try-with-resources.
 */
package com.dravevan.shell.impl;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.util.List;

import org.slf4j.LoggerFactory;

/** Collects, as "LEVEL message", what one logger writes until it is closed. */
public final class LogCapture implements AutoCloseable {
  private final Logger logger;
  private final ListAppender<ILoggingEvent> appender = new ListAppender<>();

  public LogCapture(final String loggerName) {
    // The cast needs Logback as the SLF4J backend.
    logger = (Logger) LoggerFactory.getLogger(loggerName);
    // A Logback appender that is not started drops events.
    appender.start();
    logger.addAppender(appender);
  }

  public List<String> lines() {
    return appender.list.stream().map(e -> e.getLevel() + " " + e.getFormattedMessage()).toList();
  }

  @Override
  public void close() {
    logger.detachAppender(appender);
  }
}
