/*
 * Base for persisters whose public save runs the subclass's doSave inside a chain of metric and
 * logging advice. save builds a join point from a static part prepared at class load, then gives
 * the counter aspect a closure. Each closure, when run, calls the next static saveWith method,
 * which wraps the following closure in its own aspect, until saveDirect calls doSave. Every link
 * carries the same three-slot state array: persister, entity, join point.
 */
package com.dravevan.shell.impl.interceptor;

import com.dravevan.datastore.api.model.entity.AbstractEntity;
import com.dravevan.datastore.api.repository.Repository;
import com.dravevan.logging.aspects.InfoMethodLoggerAspect;
import com.dravevan.metrics.aspects.CounterAspect;
import com.dravevan.metrics.aspects.GaugeAspect;
import com.dravevan.metrics.aspects.SummaryAspect;
import com.dravevan.metrics.aspects.TimerAspect;

import javax.transaction.Transactional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class AbstractEntityPersister {
    protected final Repository repository;
    /**
     * Static description of save's execution, set once by initJoinPoints and reused for every
     * call.
     */
    private static JoinPoint.StaticPart saveJoinPoint;

    static {
        // This must run before any save, because save passes saveJoinPoint to Factory.makeJP.
        initJoinPoints();
    }

    // advice chain: counter -> summary -> timer -> gauge -> info logging -> doSave
    @Transactional
    public AbstractEntity save(AbstractEntity entity) {
        // A new join point is made on each call, recording this persister as both this and target
        // and the entity as the only argument.
        JoinPoint point = Factory.makeJP(saveJoinPoint, this, this, entity);
        CounterAspect aspect = CounterAspect.aspectOf();
        Object[] state = new Object[] {this, entity, point};
        // Whatever doCounter returns is cast to AbstractEntity, so a value of another type would
        // fail here with a ClassCastException.
        return (AbstractEntity) aspect.doCounter(new AbstractEntityPersister$SummaryClosure(state)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Subclasses do the actual store here; saveDirect reaches it at the end of the chain.
     */
    protected abstract AbstractEntity doSave(AbstractEntity entity);

    public AbstractEntityPersister(final Repository repository) {
        this.repository = repository;
    }

    /**
     * This is the last link, run by DirectClosure, and it dispatches to the subclass's doSave.
     */
    static final AbstractEntity saveDirect(AbstractEntityPersister persister, AbstractEntity entity,
            JoinPoint point) {
        return persister.doSave(entity);
    }

    static final AbstractEntity saveWithInfoLog(AbstractEntityPersister persister, AbstractEntity entity,
            JoinPoint point) {
        InfoMethodLoggerAspect aspect = InfoMethodLoggerAspect.aspectOf();
        Object[] state = new Object[] {persister, entity, point};
        return (AbstractEntity) aspect.doPublicAround(new AbstractEntityPersister$DirectClosure(state)
                .linkClosureAndJoinPoint(69648));
    }

    static final AbstractEntity saveWithGauge(AbstractEntityPersister persister, AbstractEntity entity,
            JoinPoint point) {
        GaugeAspect aspect = GaugeAspect.aspectOf();
        Object[] state = new Object[] {persister, entity, point};
        return (AbstractEntity) aspect.doGauge(new AbstractEntityPersister$InfoLogClosure(state)
                .linkClosureAndJoinPoint(69648));
    }

    static final AbstractEntity saveWithTimer(AbstractEntityPersister persister, AbstractEntity entity,
            JoinPoint point) {
        TimerAspect aspect = TimerAspect.aspectOf();
        Object[] state = new Object[] {persister, entity, point};
        return (AbstractEntity) aspect.doTimer(new AbstractEntityPersister$GaugeClosure(state)
                .linkClosureAndJoinPoint(69648));
    }

    static final AbstractEntity saveWithSummary(AbstractEntityPersister persister, AbstractEntity entity,
            JoinPoint point) {
        SummaryAspect aspect = SummaryAspect.aspectOf();
        Object[] state = new Object[] {persister, entity, point};
        return (AbstractEntity) aspect.doSummary(new AbstractEntityPersister$TimerClosure(state)
                .linkClosureAndJoinPoint(69648));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AbstractEntityPersister.java", AbstractEntityPersister.class);
        // Describes save as a method-execution join point with one AbstractEntity parameter named
        // entity and an AbstractEntity return type.
        saveJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save", "com.dravevan.shell.impl.interceptor.AbstractEntityPersister",
                "com.dravevan.datastore.api.model.entity.AbstractEntity", "entity", "",
                "com.dravevan.datastore.api.model.entity.AbstractEntity"), 19);
    }
}
