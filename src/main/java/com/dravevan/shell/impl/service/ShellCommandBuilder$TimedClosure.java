/*
 * Lets the timer layer be called as a closure: run ignores its arguments and calls buildTimed with
 * the builder and join point from state.
 */
package com.dravevan.shell.impl.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShellCommandBuilder$TimedClosure extends AroundClosure {
  public ShellCommandBuilder$TimedClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    return ShellCommandBuilder.buildTimed((ShellCommandBuilder) state[0], (JoinPoint) state[1]);
  }
}
