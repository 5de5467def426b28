package com.dravevan.shell.impl;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.search.RequiredSearch;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/** Adds a fresh registry to Micrometer's global registry for each test, so counts start at 0. */
public final class MeterCapture implements BeforeEachCallback, AfterEachCallback {
  private final SimpleMeterRegistry registry = new SimpleMeterRegistry();

  @Override
  public void beforeEach(final ExtensionContext context) {
    Metrics.addRegistry(registry);
  }

  @Override
  public void afterEach(final ExtensionContext context) {
    Metrics.removeRegistry(registry);
  }

  /** The meter of this name that was recorded for a method of this name. */
  public RequiredSearch meter(final String name, final String method) {
    return registry.get(name).tag("method", method);
  }
}
