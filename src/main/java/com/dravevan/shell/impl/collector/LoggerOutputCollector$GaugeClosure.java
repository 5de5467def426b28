/*
 * Closure that the timer advice runs: its run unpacks the shared state and calls onDataGauged,
 * which starts the gauge step.
 */
package com.dravevan.shell.impl.collector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoggerOutputCollector$GaugeClosure extends AroundClosure {
    public LoggerOutputCollector$GaugeClosure(final Object[] initialState) {
        super(initialState);
    }

    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The args parameter is ignored, and every input comes from state.
        LoggerOutputCollector.onDataGauged((LoggerOutputCollector) state[0], (String) state[1],
                Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
