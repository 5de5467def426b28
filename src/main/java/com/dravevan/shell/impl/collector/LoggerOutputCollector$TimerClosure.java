/*
 * Closure that the summary advice runs: its run unpacks the shared state and calls onDataTimed,
 * which starts the timer step.
 */
package com.dravevan.shell.impl.collector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoggerOutputCollector$TimerClosure extends AroundClosure {
    public LoggerOutputCollector$TimerClosure(final Object[] initialState) {
        super(initialState);
    }

    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The args parameter is ignored, and inputs come from state.
        LoggerOutputCollector.onDataTimed((LoggerOutputCollector) state[0], (String) state[1],
                Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
