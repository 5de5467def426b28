package com.dravevan.shell.api.model;

import com.dravevan.datastore.api.model.entity.AbstractEntity;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** One standard-error line of a command; index counts the command's error lines from 0. */
@AllArgsConstructor
@Getter
public class CommandError extends AbstractEntity {
  protected final ShellCommand shellCommand;
  protected final int index;
  protected final String data;
}
