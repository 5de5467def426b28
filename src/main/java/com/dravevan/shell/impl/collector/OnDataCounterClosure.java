/*
 * Holds the onData arguments for the counter advice; proceeding runs onDataBody, which opens the
 * summary advice rather than storing the data.
 */
package com.dravevan.shell.impl.collector;

import org.aspectj.runtime.internal.AroundClosure;

public class OnDataCounterClosure extends AroundClosure {
  public OnDataCounterClosure(Object[] args){
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    ShellCommandOutputCollector.onDataBody(
      (com.dravevan.shell.impl.collector.ShellCommandOutputCollector) state[0],
      (java.lang.String) state[1],
      org.aspectj.runtime.internal.Conversions.booleanValue(state[2]),
      (org.aspectj.lang.JoinPoint) state[3]);
    // onData is void, so the advice receives null.
    return null;
  }
}
