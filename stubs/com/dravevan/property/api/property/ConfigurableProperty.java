/*
 * Stand-in for the maker's property library, which can't be had here: marks an interface that
 * names a configurable property.
 */
package com.dravevan.property.api.property;

public interface ConfigurableProperty {}
