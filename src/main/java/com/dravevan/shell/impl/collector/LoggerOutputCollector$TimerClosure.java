package com.dravevan.shell.impl.collector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Links the summary step to the timer step. It always forwards the captured values and never reads
 * run's array.
 */
public class LoggerOutputCollector$TimerClosure extends AroundClosure {
    public LoggerOutputCollector$TimerClosure(final Object[] initialState) {
        super(initialState);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        final LoggerOutputCollector loggerOutputCollector = (LoggerOutputCollector) state[0];
        final String s = (String) state[1];
        final boolean booleanValue = Conversions.booleanValue(state[2]);
        final JoinPoint joinPoint = (JoinPoint) state[3];
        LoggerOutputCollector.onDataTimed(loggerOutputCollector, s, booleanValue, joinPoint);
        return null;
    }
}
