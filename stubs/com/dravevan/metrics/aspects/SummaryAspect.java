/*
 * Stand-in for the maker's metrics library, which can't be had here: records each call's duration
 * in milliseconds as the distribution summary "method.duration.summary" in Micrometer's global
 * registry.
 */
package com.dravevan.metrics.aspects;

import io.micrometer.core.instrument.Metrics;

import lombok.SneakyThrows;

import org.aspectj.lang.ProceedingJoinPoint;

public class SummaryAspect {
  private static final SummaryAspect INSTANCE = new SummaryAspect();

  public static SummaryAspect aspectOf() {
    return INSTANCE;
  }

  @SneakyThrows
  public Object doSummary(final ProceedingJoinPoint joinPoint) {
    final long start = System.nanoTime();
    try {
      return joinPoint.proceed();
    } finally {
      Metrics.summary("method.duration.summary", MethodTags.of(joinPoint))
          .record((System.nanoTime() - start) / 1e6);
    }
  }
}
