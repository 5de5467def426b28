/*
 * Lets the logging layer be called as a closure: run ignores its arguments and calls buildLogged
 * with the builder and join point from state.
 */
package com.dravevan.shell.impl.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShellCommandBuilder$LoggedClosure extends AroundClosure {
  public ShellCommandBuilder$LoggedClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    return ShellCommandBuilder.buildLogged((ShellCommandBuilder) state[0], (JoinPoint) state[1]);
  }
}
