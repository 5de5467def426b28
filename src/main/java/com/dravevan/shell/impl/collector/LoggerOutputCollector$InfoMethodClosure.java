package com.dravevan.shell.impl.collector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Links the gauge step to info method logging. It always forwards the captured values and ignores
 * the array passed to run.
 */
public class LoggerOutputCollector$InfoMethodClosure extends AroundClosure {
    public LoggerOutputCollector$InfoMethodClosure(final Object[] initialState) {
        super(initialState);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        final LoggerOutputCollector loggerOutputCollector = (LoggerOutputCollector) state[0];
        final String s = (String) state[1];
        final boolean booleanValue = Conversions.booleanValue(state[2]);
        final JoinPoint joinPoint = (JoinPoint) state[3];
        LoggerOutputCollector.onDataInfoMethodLogged(loggerOutputCollector, s, booleanValue, joinPoint);
        return null;
    }
}
