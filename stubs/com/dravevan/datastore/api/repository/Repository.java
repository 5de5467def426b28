/*
 * Stand-in for the maker's datastore library, which can't be had here: a repository that keeps its
 * entities in memory.
 */
package com.dravevan.datastore.api.repository;

import com.dravevan.datastore.api.model.entity.AbstractEntity;
import com.dravevan.datastore.query.AbstractSingularQuery;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.SneakyThrows;

public class Repository {
  protected final List<AbstractEntity> entities = new ArrayList<>();

  /** Stores the entity and returns it. */
  public <T extends AbstractEntity> T create(final T entity) {
    entities.add(entity);
    return entity;
  }

  /**
   * The stored entity of the query's type whose properties equal the query's properties of the
   * same name, or null. A query property that is itself of that type is matched by equality with
   * the entity.
   */
  public <T> T query(final AbstractSingularQuery<T> query) {
    final Map<String, Object> keys = properties(query, AbstractSingularQuery.class);
    for (final AbstractEntity entity : entities) {
      if (query.getType().isInstance(entity) && matches(entity, keys, query.getType())) {
        return query.getType().cast(entity);
      }
    }
    return null;
  }

  private static boolean matches(
      final AbstractEntity entity, final Map<String, Object> keys, final Class<?> type) {
    final Map<String, Object> values = properties(entity, Object.class);
    for (final Map.Entry<String, Object> key : keys.entrySet()) {
      final Object value = type.isInstance(key.getValue()) ? entity : values.get(key.getKey());
      if (!Objects.equals(key.getValue(), value)) {
        return false;
      }
    }
    return true;
  }

  /** The readable properties of the bean, below the class where reading stops. */
  @SneakyThrows
  private static Map<String, Object> properties(final Object bean, final Class<?> stopClass) {
    final Map<String, Object> properties = new HashMap<>();
    for (final PropertyDescriptor property :
        Introspector.getBeanInfo(bean.getClass(), stopClass).getPropertyDescriptors()) {
      if (property.getReadMethod() != null) {
        properties.put(property.getName(), property.getReadMethod().invoke(bean));
      }
    }
    return properties;
  }
}
