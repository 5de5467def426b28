/*
 * Collects a shell command's output and error lines into the ShellCommand it was built with,
 * numbering each kind separately. Each public method builds a join point from a static part made
 * once at class load and passes a closure to an advice. When the advice proceeds, a static body
 * method taking the collector as its first argument runs. onData nests five advices, each body
 * opening the next, so data is stored only at the innermost level; the getters go through the
 * trace logging advice and just read a field.
 */
package com.dravevan.shell.impl.collector;

import com.dravevan.logging.aspects.InfoMethodLoggerAspect;
import com.dravevan.logging.aspects.TraceMethodLoggerAspect;
import com.dravevan.metrics.aspects.CounterAspect;
import com.dravevan.metrics.aspects.GaugeAspect;
import com.dravevan.metrics.aspects.SummaryAspect;
import com.dravevan.metrics.aspects.TimerAspect;
import com.dravevan.shell.api.model.CommandError;
import com.dravevan.shell.api.model.CommandOutput;
import com.dravevan.shell.api.model.ShellCommand;
import com.dravevan.shell.api.service.OutputCollector;

import lombok.RequiredArgsConstructor;
import lombok.ToString;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lombok builds a constructor taking only the final shellCommand, so both indices start at zero
 * for each new collector.
 */
@RequiredArgsConstructor
@ToString
public class ShellCommandOutputCollector implements OutputCollector {
  /**
   * Each index is the next number to hand out for its kind; after two output lines and one error,
   * outputIndex is 2 and errorIndex is 1.
   */
  protected int outputIndex = 0, errorIndex = 0;

  protected final ShellCommand shellCommand;

  /**
   * Shared by all instances; each join point pairs one of these with the current collector.
   */
  private static JoinPoint.StaticPart onDataStaticPart;
  private static JoinPoint.StaticPart getOutputIndexStaticPart;
  private static JoinPoint.StaticPart getErrorIndexStaticPart;
  private static JoinPoint.StaticPart getShellCommandStaticPart;

  static {
    // Must run before any method builds a join point, or makeJP would receive a null static part.
    initStaticParts();
  }

  // runs through the counter, summary, timer, gauge and info logging aspects before the actual body
  @Override
  public void onData(final String data, final boolean error) {
    // The collector is both this and target; data and the boxed flag are recorded as the call's
    // arguments.
    JoinPoint joinPoint =
        Factory.makeJP(onDataStaticPart, this, this, data, Conversions.booleanObject(error));
    // The error flag is boxed to fit the Object[] state the closures carry. Every onData closure
    // unpacks that array as collector, data, flag, join point, so keep that order.
    CounterAspect.aspectOf()
        .doCounter(
            new OnDataCounterClosure(
                    new Object[] {this, data, Conversions.booleanObject(error), joinPoint})
                .linkClosureAndJoinPoint(69648));
  }

  /**
   * An error line becomes a CommandError and any other line a CommandOutput, each taking its
   * kind's current index before that index is incremented, so the first error and first output
   * both get 0.
   */
  static final void onDataInfoBody(
      ShellCommandOutputCollector collector, final String data, final boolean error, JoinPoint joinPoint) {
    if (error) collector.shellCommand
            .getErrors()
            .add(new CommandError(collector.shellCommand, collector.errorIndex++, data));
    else collector.shellCommand.getOutputs().add(new CommandOutput(collector.shellCommand, collector.outputIndex++, data));
  }

  /**
   * Runs inside the gauge advice and wraps the info logging advice around onDataInfoBody; despite
   * its name it stores nothing.
   */
  static final void onDataGaugeBody(
      ShellCommandOutputCollector collector, final String data, final boolean error, JoinPoint joinPoint) {
    InfoMethodLoggerAspect.aspectOf()
        .doPublicAround(
            new OnDataInfoClosure(
                    new Object[] {collector, data, Conversions.booleanObject(error), joinPoint})
                .linkClosureAndJoinPoint(69648));
  }

  /**
   * Runs inside the timer advice and wraps the gauge advice around the next step.
   */
  static final void onDataTimerBody(
      ShellCommandOutputCollector collector, final String data, final boolean error, JoinPoint joinPoint) {
    GaugeAspect.aspectOf()
        .doGauge(
            new OnDataGaugeClosure(
                    new Object[] {collector, data, Conversions.booleanObject(error), joinPoint})
                .linkClosureAndJoinPoint(69648));
  }

  /**
   * Runs inside the summary advice and wraps the timer advice around the next step.
   */
  static final void onDataSummaryBody(
      ShellCommandOutputCollector collector, final String data, final boolean error, JoinPoint joinPoint) {
    TimerAspect.aspectOf()
        .doTimer(
            new OnDataTimerClosure(
                    new Object[] {collector, data, Conversions.booleanObject(error), joinPoint})
                .linkClosureAndJoinPoint(69648));
  }

  /**
   * Reached when the counter advice proceeds; each body method runs inside one advice and starts
   * the next, not the advice it is named after.
   */
  static final void onDataBody(
      ShellCommandOutputCollector collector, final String data, final boolean error, JoinPoint joinPoint) {
    SummaryAspect.aspectOf()
        .doSummary(
            new OnDataSummaryClosure(
                    new Object[] {collector, data, Conversions.booleanObject(error), joinPoint})
                .linkClosureAndJoinPoint(69648));
  }

  /**
   * The advice returns Object, so the result is unboxed back to int.
   */
  public int getOutputIndex() {
    JoinPoint joinPoint = Factory.makeJP(getOutputIndexStaticPart, this, this);
    return Conversions.intValue(
        TraceMethodLoggerAspect.aspectOf()
            .doPublicAround(
                new GetOutputIndexClosure(new Object[] {this, joinPoint})
                    .linkClosureAndJoinPoint(69648)));
  }

  static final int getOutputIndexBody(ShellCommandOutputCollector collector, JoinPoint joinPoint) {
    return collector.outputIndex;
  }

  public int getErrorIndex() {
    JoinPoint joinPoint = Factory.makeJP(getErrorIndexStaticPart, this, this);
    return Conversions.intValue(
        TraceMethodLoggerAspect.aspectOf()
            .doPublicAround(
                new GetErrorIndexClosure(new Object[] {this, joinPoint})
                    .linkClosureAndJoinPoint(69648)));
  }

  static final int getErrorIndexBody(ShellCommandOutputCollector collector, JoinPoint joinPoint) {
    return collector.errorIndex;
  }

  /**
   * Returns the command whose outputs and errors lists onData fills, cast back from the advice's
   * Object result.
   */
  public ShellCommand getShellCommand() {
    JoinPoint joinPoint = Factory.makeJP(getShellCommandStaticPart, this, this);
    return (ShellCommand)
        TraceMethodLoggerAspect.aspectOf()
            .doPublicAround(
                new GetShellCommandClosure(new Object[] {this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
  }

  static final ShellCommand getShellCommandBody(ShellCommandOutputCollector collector, JoinPoint joinPoint) {
    return collector.shellCommand;
  }

  /**
   * Records each method's name, declaring type, parameter types and names, and return type, so
   * advices can read the signature of the call they wrap.
   */
  private static void initStaticParts() {
    Factory factory = new Factory("ShellCommandOutputCollector.java", ShellCommandOutputCollector.class);
    onDataStaticPart =
        factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "onData",
                "com.dravevan.shell.impl.collector.ShellCommandOutputCollector",
                "java.lang.String:boolean",
                "data:error",
                "",
                "void"),
            23);
    getOutputIndexStaticPart =
        factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "getOutputIndex",
                "com.dravevan.shell.impl.collector.ShellCommandOutputCollector",
                "",
                "",
                "",
                "int"),
            13);
    getErrorIndexStaticPart =
        factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "getErrorIndex",
                "com.dravevan.shell.impl.collector.ShellCommandOutputCollector",
                "",
                "",
                "",
                "int"),
            14);
    getShellCommandStaticPart =
        factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "getShellCommand",
                "com.dravevan.shell.impl.collector.ShellCommandOutputCollector",
                "",
                "",
                "",
                "com.dravevan.shell.api.model.ShellCommand"),
            15);
  }
}
