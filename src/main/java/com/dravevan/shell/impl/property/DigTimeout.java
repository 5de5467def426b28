package com.dravevan.shell.impl.property;

import com.dravevan.property.api.annotation.DefaultValue;
import com.dravevan.property.api.property.ConfigurableProperty;

/** How long should we wait for Dig to resolve an IP Address */
public interface DigTimeout extends ConfigurableProperty {
  /**
   * Default of 5. The unit is whatever the code that reads this property applies.
   */
  @DefaultValue int Default = 5;
}
