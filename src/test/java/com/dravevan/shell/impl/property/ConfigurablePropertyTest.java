/*
 * Checks that each listed property class implements ConfigurableProperty and declares the expected
 * default in a public field annotated DefaultValue.
 */
package com.dravevan.shell.impl.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dravevan.property.api.annotation.DefaultValue;
import com.dravevan.property.api.property.ConfigurableProperty;

import java.lang.reflect.Field;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ConfigurablePropertyTest {
  @Test
  void eachPropertyDeclaresItsDefaultValue() throws IllegalAccessException {
    // Boxed types must match: 5L is a Long, so an Integer 5 in that field would fail equals.
    final Map<Class<?>, Object> defaults =
        Map.of(
            DigTimeout.class, 5,
            InterruptGracePeriodUnits.class, ChronoUnit.SECONDS,
            InterruptGracePeriodValue.class, 5L,
            MountTimeout.class, 5,
            PingTimeout.class, 5,
            ServiceTimeout.class, 5,
            TracerouteTimeout.class, 30,
            UpowerTimeout.class, 5);
    for (final Map.Entry<Class<?>, Object> property : defaults.entrySet()) {
      assertTrue(ConfigurableProperty.class.isAssignableFrom(property.getKey()));
      // The class name labels any failure.
      assertEquals(property.getValue(), defaultValue(property.getKey()), property.getKey().getName());
    }
  }

  /**
   * Returns the first public field marked DefaultValue, read with a null target, so such fields
   * must be static; it returns null when no field is marked, which fails the comparison.
   */
  private static Object defaultValue(final Class<?> property) throws IllegalAccessException {
    for (final Field field : property.getFields()) {
      if (field.isAnnotationPresent(DefaultValue.class)) {
        return field.get(null);
      }
    }
    return null;
  }
}
