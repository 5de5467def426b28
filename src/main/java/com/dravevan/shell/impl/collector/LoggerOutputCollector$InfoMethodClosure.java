/*
 * Closure that the gauge advice runs: its run unpacks the shared state and calls
 * onDataInfoMethodLogged, which starts the info method logging step.
 */
package com.dravevan.shell.impl.collector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoggerOutputCollector$InfoMethodClosure extends AroundClosure {
    public LoggerOutputCollector$InfoMethodClosure(final Object[] initialState) {
        super(initialState);
    }

    public Object run(final Object[] args) {
        final Object[] state = super.state;
        LoggerOutputCollector.onDataInfoMethodLogged((LoggerOutputCollector) state[0], (String) state[1],
                Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        // Null stands for the result of the void onData.
        return null;
    }
}
