/*
 * Stand-in for the maker's property library, which can't be had here: marks the field that holds
 * a configurable property's default value.
 */
package com.dravevan.property.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DefaultValue {}
