/*
 * Stand-in for the maker's metrics library, which can't be had here: counts each call in
 * Micrometer's global registry as "method.calls".
 */
package com.dravevan.metrics.aspects;

import io.micrometer.core.instrument.Metrics;

import lombok.SneakyThrows;

import org.aspectj.lang.ProceedingJoinPoint;

public class CounterAspect {
  private static final CounterAspect INSTANCE = new CounterAspect();

  public static CounterAspect aspectOf() {
    return INSTANCE;
  }

  /** Counts the call, then proceeds; what the call throws is rethrown unchanged. */
  @SneakyThrows
  public Object doCounter(final ProceedingJoinPoint joinPoint) {
    Metrics.counter("method.calls", MethodTags.of(joinPoint)).increment();
    return joinPoint.proceed();
  }
}
