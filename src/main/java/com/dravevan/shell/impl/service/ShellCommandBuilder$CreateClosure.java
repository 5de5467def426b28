/*
 * Closure at the bottom of the plain stack: run ignores its arguments and calls createShellCommand
 * with the builder and join point in state.
 */
package com.dravevan.shell.impl.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShellCommandBuilder$CreateClosure extends AroundClosure {
  public ShellCommandBuilder$CreateClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    return ShellCommandBuilder.createShellCommand(
        (ShellCommandBuilder) state[0], (JoinPoint) state[1]);
  }
}
