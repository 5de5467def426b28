/*
 * Stand-in for part of the maker's metrics library, which can't be had here: the tags that every
 * metrics aspect records a call under.
 */
package com.dravevan.metrics.aspects;

import io.micrometer.core.instrument.Tags;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

final class MethodTags {
  private MethodTags() {}

  /** The join point's declaring type and method name. */
  static Tags of(final JoinPoint joinPoint) {
    final Signature signature = joinPoint.getSignature();
    return Tags.of("class", signature.getDeclaringTypeName(), "method", signature.getName());
  }
}
