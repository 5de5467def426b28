/*
 * Holds the onData arguments for the summary advice; proceeding runs onDataSummaryBody, which
 * wraps the timer advice around the rest of the chain.
 */
package com.dravevan.shell.impl.collector;

import org.aspectj.runtime.internal.AroundClosure;

public class OnDataSummaryClosure extends AroundClosure {
  public OnDataSummaryClosure(Object[] args){
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The boxed error flag goes back to a boolean before the body is called.
    ShellCommandOutputCollector.onDataSummaryBody(
      (com.dravevan.shell.impl.collector.ShellCommandOutputCollector) state[0],
      (java.lang.String) state[1],
      org.aspectj.runtime.internal.Conversions.booleanValue(state[2]),
      (org.aspectj.lang.JoinPoint) state[3]);
    return null;
  }
}
