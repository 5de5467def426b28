/*
 * Carries a collector and its join point so an around advice can proceed into returning that
 * collector's shell command, which needs no boxing.
 */
package com.dravevan.shell.impl.collector;

import org.aspectj.runtime.internal.AroundClosure;

public class GetShellCommandClosure extends AroundClosure {
  public GetShellCommandClosure(Object[] args){
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return
      ShellCommandOutputCollector.getShellCommandBody(
        (com.dravevan.shell.impl.collector.ShellCommandOutputCollector) state[0]
        ,(org.aspectj.lang.JoinPoint) state[1])
        ;
  }
}
