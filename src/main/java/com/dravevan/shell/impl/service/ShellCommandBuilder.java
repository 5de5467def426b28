/*
 * Builds ShellCommand and ChrootShellCommand objects whose node comes from an injected provider,
 * sending each build through a fixed stack of around advice. build and buildChroot create a
 * runtime join point and hand a closure to the counter advice. Each closure's run calls the next
 * static method, which wraps the next closure in the next advice, down to the create method that
 * makes the command. Every layer shares one state array holding the builder and that join point,
 * so the class initializer must set up the static parts before either public method runs. Deeper
 * layers execute only if each advice proceeds.
 */
package com.dravevan.shell.impl.service;

import com.dravevan.logging.aspects.InfoMethodLoggerAspect;
import com.dravevan.metrics.aspects.CounterAspect;
import com.dravevan.metrics.aspects.GaugeAspect;
import com.dravevan.metrics.aspects.SummaryAspect;
import com.dravevan.metrics.aspects.TimerAspect;
import com.dravevan.shell.api.model.ChrootShellCommand;
import com.dravevan.shell.api.model.Node;
import com.dravevan.shell.api.model.ShellCommand;

import javax.inject.Inject;
import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** Responsible for generating a Shell Command object */
public class ShellCommandBuilder {
  /**
   * Queried once in each create method, so every built command gets whatever node the provider
   * returns at that moment.
   */
  protected final Provider<Node> nodeProvider;
  /**
   * Static descriptions of the build and buildChroot executions, set by initJoinPoints and reused
   * for every runtime join point.
   */
  private static JoinPoint.StaticPart buildJoinPoint;
  private static JoinPoint.StaticPart buildChrootJoinPoint;

  static {
    // Runs when the class loads, so both static parts exist before build or buildChroot passes one
    // to Factory.makeJP.
    initJoinPoints();
  }

  @Inject
  public ShellCommandBuilder(final Provider<Node> nodeProvider) {
    this.nodeProvider = nodeProvider;
  }

  // counter -> summary -> timer -> gauge -> logging -> createShellCommand
  public ShellCommand build() {
    // One join point, with this as both the executing and the target object, travels through all
    // five advice layers of this call.
    final JoinPoint joinPoint = Factory.makeJP(buildJoinPoint, this, this);
    return (ShellCommand)
        CounterAspect.aspectOf()
            .doCounter(
                new ShellCommandBuilder$SummarizedClosure(new Object[] {this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
  }

  // counter -> summary -> timer -> gauge -> logging -> createChrootShellCommand
  public ChrootShellCommand buildChroot() {
    // Same pattern as build, but the closures lead to createChrootShellCommand and the result is
    // cast to ChrootShellCommand.
    final JoinPoint joinPoint = Factory.makeJP(buildChrootJoinPoint, this, this);
    return (ChrootShellCommand)
        CounterAspect.aspectOf()
            .doCounter(
                new ShellCommandBuilder$ChrootSummarizedClosure(new Object[] {this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
  }

  /**
   * Innermost step of build, reached only if every outer advice proceeds; the join point parameter
   * goes unused here and only matches the closure's call.
   */
  static final ShellCommand createShellCommand(
      final ShellCommandBuilder builder, final JoinPoint joinPoint) {
    final ShellCommand shellCommand = new ShellCommand();
    shellCommand.setNode(builder.nodeProvider.get());
    return shellCommand;
  }

  /**
   * Logging layer: the info logger advice wraps CreateClosure, whose run calls createShellCommand;
   * the cast assumes the advice returns the closure's result.
   */
  static final ShellCommand buildLogged(
      final ShellCommandBuilder builder, final JoinPoint joinPoint) {
    return (ShellCommand)
        InfoMethodLoggerAspect.aspectOf()
            .doPublicAround(
                new ShellCommandBuilder$CreateClosure(new Object[] {builder, joinPoint})
                    .linkClosureAndJoinPoint(69648));
  }

  /**
   * Gauge layer, called from GaugedClosure; wraps LoggedClosure so the gauge advice surrounds both
   * logging and creation.
   */
  static final ShellCommand buildGauged(
      final ShellCommandBuilder builder, final JoinPoint joinPoint) {
    return (ShellCommand)
        GaugeAspect.aspectOf()
            .doGauge(
                new ShellCommandBuilder$LoggedClosure(new Object[] {builder, joinPoint})
                    .linkClosureAndJoinPoint(69648));
  }

  /**
   * Timer layer, called from TimedClosure; the timed span covers the gauge, logging and creation
   * layers.
   */
  static final ShellCommand buildTimed(
      final ShellCommandBuilder builder, final JoinPoint joinPoint) {
    return (ShellCommand)
        TimerAspect.aspectOf()
            .doTimer(
                new ShellCommandBuilder$GaugedClosure(new Object[] {builder, joinPoint})
                    .linkClosureAndJoinPoint(69648));
  }

  /**
   * Summary layer, the first step below the counter, reached through SummarizedClosure.run.
   */
  static final ShellCommand buildSummarized(
      final ShellCommandBuilder builder, final JoinPoint joinPoint) {
    return (ShellCommand)
        SummaryAspect.aspectOf()
            .doSummary(
                new ShellCommandBuilder$TimedClosure(new Object[] {builder, joinPoint})
                    .linkClosureAndJoinPoint(69648));
  }

  /**
   * Chroot counterpart of createShellCommand, likewise reached only through the logging layer.
   */
  static final ChrootShellCommand createChrootShellCommand(
      final ShellCommandBuilder builder, final JoinPoint joinPoint) {
    final ChrootShellCommand shellCommand = new ChrootShellCommand();
    shellCommand.setNode(builder.nodeProvider.get());
    return shellCommand;
  }

  /**
   * Each chroot method mirrors its plain twin but passes only Chroot closures, so the two stacks
   * never cross.
   */
  static final ChrootShellCommand buildChrootLogged(
      final ShellCommandBuilder builder, final JoinPoint joinPoint) {
    return (ChrootShellCommand)
        InfoMethodLoggerAspect.aspectOf()
            .doPublicAround(
                new ShellCommandBuilder$CreateChrootClosure(new Object[] {builder, joinPoint})
                    .linkClosureAndJoinPoint(69648));
  }

  static final ChrootShellCommand buildChrootGauged(
      final ShellCommandBuilder builder, final JoinPoint joinPoint) {
    return (ChrootShellCommand)
        GaugeAspect.aspectOf()
            .doGauge(
                new ShellCommandBuilder$ChrootLoggedClosure(new Object[] {builder, joinPoint})
                    .linkClosureAndJoinPoint(69648));
  }

  static final ChrootShellCommand buildChrootTimed(
      final ShellCommandBuilder builder, final JoinPoint joinPoint) {
    return (ChrootShellCommand)
        TimerAspect.aspectOf()
            .doTimer(
                new ShellCommandBuilder$ChrootGaugedClosure(new Object[] {builder, joinPoint})
                    .linkClosureAndJoinPoint(69648));
  }

  static final ChrootShellCommand buildChrootSummarized(
      final ShellCommandBuilder builder, final JoinPoint joinPoint) {
    return (ChrootShellCommand)
        SummaryAspect.aspectOf()
            .doSummary(
                new ShellCommandBuilder$ChrootTimedClosure(new Object[] {builder, joinPoint})
                    .linkClosureAndJoinPoint(69648));
  }

  /**
   * Registers the signatures of build and buildChroot against this class; the return type names
   * match the casts applied to each advice result.
   */
  private static void initJoinPoints() {
    final Factory factory = new Factory("ShellCommandBuilder.java", ShellCommandBuilder.class);
    buildJoinPoint =
        factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "build",
                "com.dravevan.shell.impl.service.ShellCommandBuilder",
                "",
                "",
                "",
                "com.dravevan.shell.api.model.ShellCommand"),
            18);
    buildChrootJoinPoint =
        factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "buildChroot",
                "com.dravevan.shell.impl.service.ShellCommandBuilder",
                "",
                "",
                "",
                "com.dravevan.shell.api.model.ChrootShellCommand"),
            25);
  }
}
