/*
 * Stand-in for the maker's metrics library, which can't be had here: times each call as
 * "method.duration" in Micrometer's global registry.
 */
package com.dravevan.metrics.aspects;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.Timer;

import lombok.SneakyThrows;

import org.aspectj.lang.ProceedingJoinPoint;

public class TimerAspect {
  private static final TimerAspect INSTANCE = new TimerAspect();

  public static TimerAspect aspectOf() {
    return INSTANCE;
  }

  @SneakyThrows
  public Object doTimer(final ProceedingJoinPoint joinPoint) {
    final Timer.Sample sample = Timer.start();
    try {
      return joinPoint.proceed();
    } finally {
      sample.stop(Metrics.timer("method.duration", MethodTags.of(joinPoint)));
    }
  }
}
