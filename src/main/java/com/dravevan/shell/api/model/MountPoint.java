package com.dravevan.shell.api.model;

import com.dravevan.datastore.api.model.entity.AbstractEntity;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/** A path that a file system is mounted on; two mount points with the same path are equal. */
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Getter
public class MountPoint extends AbstractEntity {
  protected final String mountPoint;
}
