/*
 * The logger is reached only at the end of a chain of nested aspect advice. Each static step
 * rebuilds the same four-slot state array and hands the next aspect a closure whose run calls the
 * following step. One join point part, built at class load, describes onData for every call.
 */
package com.dravevan.shell.impl.collector;

import com.dravevan.logging.annotation.NonLoggable;
import com.dravevan.logging.aspects.InfoMethodLoggerAspect;
import com.dravevan.metrics.aspects.CounterAspect;
import com.dravevan.metrics.aspects.GaugeAspect;
import com.dravevan.metrics.aspects.SummaryAspect;
import com.dravevan.metrics.aspects.TimerAspect;
import com.dravevan.shell.api.service.OutputCollector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
	Writes each output line to an SLF4J logger, error lines at error level.
	onData runs through the woven advice chain:
	counter -> summary -> timer -> gauge -> info method logging -> logLine.
*/
public class LoggerOutputCollector implements OutputCollector {
  /**
   * The constructor used sets the name, and logLine reads this field from the collector in state
   * slot 0.
   */
  protected final Logger logger;
  private static JoinPoint.StaticPart onDataStaticPart;

  static {
    // Runs at class load, so onDataStaticPart is set before any call to onData.
    initStaticParts();
  }

  public LoggerOutputCollector(Class ownerClass) {
    this.logger = LoggerFactory.getLogger(ownerClass);
  }

  public LoggerOutputCollector(String ownerName) {
    this.logger = LoggerFactory.getLogger(ownerName);
  }

  public LoggerOutputCollector(Class ownerClass, String ownerName) {
    // The concatenation uses Class.toString, so String.class with "ls" gives "class
    // java.lang.String(ls)".
    this.logger = LoggerFactory.getLogger(ownerClass + "(" + ownerName + ")");
  }

  @Override
  @NonLoggable
  public void onData(String line, boolean errorLine) {
    // A new join point for each call, with this as both this and target; the same object reaches
    // every aspect.
    JoinPoint joinPoint =
        Factory.makeJP(onDataStaticPart, this, this, line, Conversions.booleanObject(errorLine));
    CounterAspect aspect = CounterAspect.aspectOf();
    // Slots are collector, line, boxed errorLine and join point, and all five closures cast back
    // in this order.
    Object[] state = new Object[] {this, line, Conversions.booleanObject(errorLine), joinPoint};
    // The counter advice is outermost, and a line is logged only if each advice runs the closure
    // it is given.
    aspect.doCounter(new LoggerOutputCollector$SummaryClosure(state).linkClosureAndJoinPoint(69648));
  }

  @Override
  public String toString() {
    // For example, a logger named "ls" gives
    // "com.dravevan.shell.impl.collector.LoggerOutputCollector{ls}".
    return getClass().getName() + "{" + logger.getName() + "}";
  }

  /**
   * The innermost step and the only one that writes to the logger.
   */
  static final void logLine(
      LoggerOutputCollector collector, String line, boolean errorLine, JoinPoint joinPoint) {
    if (errorLine) {
      collector.logger.error(line);
    } else {
      collector.logger.info(line);
    }
  }

  static final void onDataInfoMethodLogged(
      LoggerOutputCollector collector, String line, boolean errorLine, JoinPoint joinPoint) {
    // Wraps LogLineClosure, so this advice sits directly around logLine.
    InfoMethodLoggerAspect aspect = InfoMethodLoggerAspect.aspectOf();
    Object[] state = new Object[] {collector, line, Conversions.booleanObject(errorLine), joinPoint};
    aspect.doPublicAround(
        new LoggerOutputCollector$LogLineClosure(state).linkClosureAndJoinPoint(69648));
  }

  static final void onDataGauged(
      LoggerOutputCollector collector, String line, boolean errorLine, JoinPoint joinPoint) {
    // The gauge advice wraps the closure leading to the info method logging step.
    GaugeAspect aspect = GaugeAspect.aspectOf();
    Object[] state = new Object[] {collector, line, Conversions.booleanObject(errorLine), joinPoint};
    aspect.doGauge(
        new LoggerOutputCollector$InfoMethodClosure(state).linkClosureAndJoinPoint(69648));
  }

  static final void onDataTimed(
      LoggerOutputCollector collector, String line, boolean errorLine, JoinPoint joinPoint) {
    // The timer advice wraps the closure leading to the gauge step.
    TimerAspect aspect = TimerAspect.aspectOf();
    Object[] state = new Object[] {collector, line, Conversions.booleanObject(errorLine), joinPoint};
    aspect.doTimer(new LoggerOutputCollector$GaugeClosure(state).linkClosureAndJoinPoint(69648));
  }

  static final void onDataSummarized(
      LoggerOutputCollector collector, String line, boolean errorLine, JoinPoint joinPoint) {
    // Entered from the counter's closure, it wraps the closure leading to the timer step.
    SummaryAspect aspect = SummaryAspect.aspectOf();
    Object[] state = new Object[] {collector, line, Conversions.booleanObject(errorLine), joinPoint};
    aspect.doSummary(new LoggerOutputCollector$TimerClosure(state).linkClosureAndJoinPoint(69648));
  }

  private static void initStaticParts() {
    Factory factory = new Factory("LoggerOutputCollector.java", LoggerOutputCollector.class);
    // Describes public void onData(String, boolean), so it must match that method's parameters.
    onDataStaticPart =
        factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "onData",
                "com.dravevan.shell.impl.collector.LoggerOutputCollector",
                "java.lang.String:boolean",
                "line:errorLine",
                "",
                "void"),
            35);
  }
}
