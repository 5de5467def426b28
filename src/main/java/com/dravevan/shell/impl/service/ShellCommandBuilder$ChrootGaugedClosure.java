/*
 * Lets the chroot gauge layer be called as a closure: run ignores its arguments and calls
 * buildChrootGauged with the builder and join point stored in state.
 */
package com.dravevan.shell.impl.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShellCommandBuilder$ChrootGaugedClosure extends AroundClosure {
  public ShellCommandBuilder$ChrootGaugedClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    return ShellCommandBuilder.buildChrootGauged(
        (ShellCommandBuilder) state[0], (JoinPoint) state[1]);
  }
}
