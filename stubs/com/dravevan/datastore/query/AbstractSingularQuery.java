/*
 * Stand-in for the maker's datastore library, which can't be had here: a query for one entity of a
 * type. The key properties are the getters that a subclass declares.
 */
package com.dravevan.datastore.query;

public abstract class AbstractSingularQuery<T> {
  protected final Class<T> type;

  /** The stand-in keeps the type; it does not use the flag. */
  protected AbstractSingularQuery(final Class<T> type, final boolean flag) {
    this.type = type;
  }

  public Class<T> getType() {
    return type;
  }
}
