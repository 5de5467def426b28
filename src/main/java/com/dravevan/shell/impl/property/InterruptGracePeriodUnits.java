package com.dravevan.shell.impl.property;

import com.dravevan.property.api.annotation.DefaultValue;
import com.dravevan.property.api.property.ConfigurableProperty;

import java.time.temporal.ChronoUnit;

/** Once a command times out, how long should we wait to interrupt */
public interface InterruptGracePeriodUnits extends ConfigurableProperty {
  /**
   * Read together with InterruptGracePeriodValue. The two defaults give a 5-second grace period.
   */
  @DefaultValue ChronoUnit Default = ChronoUnit.SECONDS;
}
