/*
 * Stand-in for the maker's datastore library, which can't be had here: the base class of the
 * entities that a Repository stores.
 */
package com.dravevan.datastore.api.model.entity;

public abstract class AbstractEntity {}
