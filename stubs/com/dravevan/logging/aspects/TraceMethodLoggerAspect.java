/*
 * Stand-in for the maker's logging library, which can't be had here: logs calls of public methods
 * at TRACE.
 */
package com.dravevan.logging.aspects;

import org.aspectj.lang.ProceedingJoinPoint;
import org.slf4j.event.Level;

public class TraceMethodLoggerAspect extends MethodLoggerAspect {
  private static final TraceMethodLoggerAspect INSTANCE = new TraceMethodLoggerAspect();

  private TraceMethodLoggerAspect() {
    super(Level.TRACE);
  }

  public static TraceMethodLoggerAspect aspectOf() {
    return INSTANCE;
  }

  public Object doPublicAround(final ProceedingJoinPoint joinPoint) {
    return logAround(joinPoint);
  }
}
