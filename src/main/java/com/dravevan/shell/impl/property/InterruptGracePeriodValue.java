/*
 * Declares a configurable long property whose annotated default value is 5, unit unstated.
 */
package com.dravevan.shell.impl.property;

import com.dravevan.property.api.annotation.DefaultValue;
import com.dravevan.property.api.property.ConfigurableProperty;

public interface InterruptGracePeriodValue extends ConfigurableProperty {
  @DefaultValue long Default = 5;
}
