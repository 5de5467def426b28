/*
 * Holds the onData arguments for the info logging advice, the innermost in the chain; proceeding
 * runs onDataInfoBody, which actually stores the data.
 */
package com.dravevan.shell.impl.collector;

import org.aspectj.runtime.internal.AroundClosure;

public class OnDataInfoClosure extends AroundClosure {
  public OnDataInfoClosure(Object[] args){
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // State order is collector, data, boxed flag, join point, matching how every onData body packs
    // it.
    ShellCommandOutputCollector.onDataInfoBody(
      (com.dravevan.shell.impl.collector.ShellCommandOutputCollector) state[0],
      (java.lang.String) state[1],
      org.aspectj.runtime.internal.Conversions.booleanValue(state[2]),
      (org.aspectj.lang.JoinPoint) state[3]);
    return null;
  }
}
