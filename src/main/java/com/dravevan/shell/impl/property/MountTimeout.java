/*
 * Declares MountTimeout, a configurable int property whose annotated default value is 5.
 */
package com.dravevan.shell.impl.property;

import com.dravevan.property.api.annotation.DefaultValue;
import com.dravevan.property.api.property.ConfigurableProperty;

public interface MountTimeout extends ConfigurableProperty {
  @DefaultValue int Default = 5;
}
