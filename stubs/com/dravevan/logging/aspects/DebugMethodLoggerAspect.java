/*
 * Stand-in for the maker's logging library, which can't be had here: logs calls of protected methods
 * at DEBUG.
 */
package com.dravevan.logging.aspects;

import org.aspectj.lang.ProceedingJoinPoint;
import org.slf4j.event.Level;

public class DebugMethodLoggerAspect extends MethodLoggerAspect {
  private static final DebugMethodLoggerAspect INSTANCE = new DebugMethodLoggerAspect();

  private DebugMethodLoggerAspect() {
    super(Level.DEBUG);
  }

  public static DebugMethodLoggerAspect aspectOf() {
    return INSTANCE;
  }

  public Object doProtectedAround(final ProceedingJoinPoint joinPoint) {
    return logAround(joinPoint);
  }
}
