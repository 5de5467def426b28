/*
 * Stand-in for the maker's logging library, which can't be had here: what the method logging
 * aspects share. Each logs a call, its arguments and its result through SLF4J at its own level, on
 * the logger of the method's declaring type.
 */
package com.dravevan.logging.aspects;

import com.dravevan.logging.annotation.NonLoggable;

import java.util.Arrays;

import lombok.SneakyThrows;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;

abstract class MethodLoggerAspect {
  private final Level level;

  MethodLoggerAspect(final Level level) {
    this.level = level;
  }

  /** Proceeds once; what the call throws is rethrown unchanged. */
  @SneakyThrows
  Object logAround(final ProceedingJoinPoint joinPoint) {
    final MethodSignature signature = (MethodSignature) joinPoint.getSignature();
    if (signature.getMethod().isAnnotationPresent(NonLoggable.class)) {
      return joinPoint.proceed();
    }
    final Object result = joinPoint.proceed();
    LoggerFactory.getLogger(signature.getDeclaringTypeName())
        .atLevel(level)
        .log("{}{} returned {}", signature.getName(), Arrays.asList(joinPoint.getArgs()), result);
    return result;
  }
}
