/*
 * Stand-in for the maker's metrics library, which can't be had here: the gauge "method.active" in
 * Micrometer's global registry holds how many calls of a method are in progress.
 */
package com.dravevan.metrics.aspects;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.Tags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.SneakyThrows;

import org.aspectj.lang.ProceedingJoinPoint;

public class GaugeAspect {
  private static final GaugeAspect INSTANCE = new GaugeAspect();

  /** Micrometer holds a gauge's value weakly, so the aspect keeps each one. */
  private final Map<Tags, AtomicInteger> active = new ConcurrentHashMap<>();

  public static GaugeAspect aspectOf() {
    return INSTANCE;
  }

  @SneakyThrows
  public Object doGauge(final ProceedingJoinPoint joinPoint) {
    final AtomicInteger calls =
        active.computeIfAbsent(
            MethodTags.of(joinPoint),
            tags -> Metrics.gauge("method.active", tags, new AtomicInteger()));
    calls.incrementAndGet();
    try {
      return joinPoint.proceed();
    } finally {
      calls.decrementAndGet();
    }
  }
}
