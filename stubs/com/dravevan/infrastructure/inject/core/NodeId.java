/*
 * Stand-in for the maker's infrastructure library, which can't be had here: the configurable
 * property that names this node's UUID.
 */
package com.dravevan.infrastructure.inject.core;

import com.dravevan.property.api.property.ConfigurableProperty;

public interface NodeId extends ConfigurableProperty {}
