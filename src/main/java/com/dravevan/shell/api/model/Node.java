package com.dravevan.shell.api.model;

import com.dravevan.datastore.api.model.entity.AbstractEntity;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** A machine that commands run on, known by its UUID. */
@AllArgsConstructor
@Getter
public class Node extends AbstractEntity {
  protected final String uuid;
}
