/*
 * Holds the onData arguments for the timer advice; proceeding runs onDataTimerBody, which wraps
 * the gauge advice around the rest of the chain.
 */
package com.dravevan.shell.impl.collector;

import org.aspectj.runtime.internal.AroundClosure;

public class OnDataTimerClosure extends AroundClosure {
  public OnDataTimerClosure(Object[] args){
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The boxed error flag goes back to a boolean before the body is called.
    ShellCommandOutputCollector.onDataTimerBody(
      (com.dravevan.shell.impl.collector.ShellCommandOutputCollector) state[0],
      (java.lang.String) state[1],
      org.aspectj.runtime.internal.Conversions.booleanValue(state[2]),
      (org.aspectj.lang.JoinPoint) state[3]);
    return null;
  }
}
