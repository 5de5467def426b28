/*
 * Lets the chroot logging layer be called as a closure: run ignores its arguments and calls
 * buildChrootLogged with the builder and join point held in state.
 */
package com.dravevan.shell.impl.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShellCommandBuilder$ChrootLoggedClosure extends AroundClosure {
  public ShellCommandBuilder$ChrootLoggedClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    return ShellCommandBuilder.buildChrootLogged(
        (ShellCommandBuilder) state[0], (JoinPoint) state[1]);
  }
}
