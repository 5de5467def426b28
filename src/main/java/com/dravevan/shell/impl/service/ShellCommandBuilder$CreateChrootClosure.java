/*
 * Closure at the bottom of the chroot stack: run ignores its arguments and calls
 * createChrootShellCommand with the builder and join point in state slots 0 and 1.
 */
package com.dravevan.shell.impl.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShellCommandBuilder$CreateChrootClosure extends AroundClosure {
  public ShellCommandBuilder$CreateChrootClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    return ShellCommandBuilder.createChrootShellCommand(
        (ShellCommandBuilder) state[0], (JoinPoint) state[1]);
  }
}
