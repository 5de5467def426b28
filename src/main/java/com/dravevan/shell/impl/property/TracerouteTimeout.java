/*
 * Declares TracerouteTimeout, a configurable int property whose annotated default is 30, not 5.
 */
package com.dravevan.shell.impl.property;

import com.dravevan.property.api.annotation.DefaultValue;
import com.dravevan.property.api.property.ConfigurableProperty;

public interface TracerouteTimeout extends ConfigurableProperty {
  @DefaultValue int Default = 30;
}
