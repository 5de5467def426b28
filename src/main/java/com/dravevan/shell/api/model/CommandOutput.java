package com.dravevan.shell.api.model;

import com.dravevan.datastore.api.model.entity.AbstractEntity;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** One standard-output line of a command; index counts the command's output lines from 0. */
@AllArgsConstructor
@Getter
public class CommandOutput extends AbstractEntity {
  protected final ShellCommand shellCommand;
  protected final int index;
  protected final String data;
}
