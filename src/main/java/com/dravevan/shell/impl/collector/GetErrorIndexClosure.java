/*
 * Carries a collector and its join point so an around advice can proceed into reading that
 * collector's error index.
 */
package com.dravevan.shell.impl.collector;

import org.aspectj.runtime.internal.AroundClosure;

public class GetErrorIndexClosure extends AroundClosure {
  public GetErrorIndexClosure(Object[] args){
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The int is boxed because run must return an Object.
    return org.aspectj.runtime.internal.Conversions.intObject(
      ShellCommandOutputCollector.getErrorIndexBody(
        (com.dravevan.shell.impl.collector.ShellCommandOutputCollector) state[0]
        ,(org.aspectj.lang.JoinPoint) state[1]))
        ;
  }
}
