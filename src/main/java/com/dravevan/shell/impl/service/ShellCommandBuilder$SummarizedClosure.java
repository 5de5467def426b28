/*
 * Closure handed to the counter advice by build: run ignores its arguments and calls
 * buildSummarized with the builder and join point from state.
 */
package com.dravevan.shell.impl.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShellCommandBuilder$SummarizedClosure extends AroundClosure {
  public ShellCommandBuilder$SummarizedClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    return ShellCommandBuilder.buildSummarized(
        (ShellCommandBuilder) state[0], (JoinPoint) state[1]);
  }
}
