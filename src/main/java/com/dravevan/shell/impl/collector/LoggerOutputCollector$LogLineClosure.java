/*
 * Closure that the info method logging advice runs: its run unpacks the shared state and calls
 * logLine, the last step.
 */
package com.dravevan.shell.impl.collector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoggerOutputCollector$LogLineClosure extends AroundClosure {
    public LoggerOutputCollector$LogLineClosure(final Object[] initialState) {
        super(initialState);
    }

    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Slot 2 holds the boxed flag, unboxed back to errorLine.
        LoggerOutputCollector.logLine((LoggerOutputCollector) state[0], (String) state[1],
                Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
