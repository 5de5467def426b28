/*
 * Stand-in for the maker's logging library, which can't be had here: a method that carries it is
 * not logged by the method logging aspects.
 */
package com.dravevan.logging.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NonLoggable {}
