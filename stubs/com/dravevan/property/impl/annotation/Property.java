/*
 * Stand-in for the maker's property library, which can't be had here: the injection qualifier for
 * the value of a configurable property.
 */
package com.dravevan.property.impl.annotation;

import com.dravevan.property.api.property.ConfigurableProperty;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface Property {
  Class<? extends ConfigurableProperty> value();
}
