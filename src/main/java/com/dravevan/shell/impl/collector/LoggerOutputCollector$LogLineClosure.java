package com.dravevan.shell.impl.collector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * The last link in the chain. It unpacks the captured state and calls logLine. The array passed to
 * run is never read.
 */
public class LoggerOutputCollector$LogLineClosure extends AroundClosure {
    public LoggerOutputCollector$LogLineClosure(final Object[] initialState) {
        super(initialState);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        final LoggerOutputCollector loggerOutputCollector = (LoggerOutputCollector) state[0];
        final String s = (String) state[1];
        final boolean booleanValue = Conversions.booleanValue(state[2]);
        final JoinPoint joinPoint = (JoinPoint) state[3];
        LoggerOutputCollector.logLine(loggerOutputCollector, s, booleanValue, joinPoint);
        return null;
    }
}
