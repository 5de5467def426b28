/*
 * Stand-in for the maker's logging library, which can't be had here: logs calls of public methods
 * at INFO.
 */
package com.dravevan.logging.aspects;

import org.aspectj.lang.ProceedingJoinPoint;
import org.slf4j.event.Level;

public class InfoMethodLoggerAspect extends MethodLoggerAspect {
  private static final InfoMethodLoggerAspect INSTANCE = new InfoMethodLoggerAspect();

  private InfoMethodLoggerAspect() {
    super(Level.INFO);
  }

  public static InfoMethodLoggerAspect aspectOf() {
    return INSTANCE;
  }

  public Object doPublicAround(final ProceedingJoinPoint joinPoint) {
    return logAround(joinPoint);
  }
}
