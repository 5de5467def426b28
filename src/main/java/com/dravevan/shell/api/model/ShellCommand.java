package com.dravevan.shell.api.model;

import com.dravevan.datastore.api.model.entity.AbstractEntity;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A command run on a node, with the output and error lines it wrote. */
@Getter
public class ShellCommand extends AbstractEntity {
  @Setter protected Node node;

  protected final List<CommandOutput> outputs = new ArrayList<>();
  protected final List<CommandError> errors = new ArrayList<>();
}
