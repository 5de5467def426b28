/*
 * Lets the chroot timer layer be called as a closure: run ignores its arguments and calls
 * buildChrootTimed with the builder and join point kept in state.
 */
package com.dravevan.shell.impl.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShellCommandBuilder$ChrootTimedClosure extends AroundClosure {
  public ShellCommandBuilder$ChrootTimedClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    return ShellCommandBuilder.buildChrootTimed(
        (ShellCommandBuilder) state[0], (JoinPoint) state[1]);
  }
}
