/*
 * Persister whose doSave stores the entity through Repository.create inside the debug method
 * logger's around advice and returns the same entity object. doSave builds a join point from a
 * static part prepared at class load and gives the aspect a PersistClosure; running that closure
 * reaches persistDirect.
 */
package com.dravevan.shell.impl.interceptor;

import com.dravevan.datastore.api.model.entity.AbstractEntity;
import com.dravevan.datastore.api.repository.Repository;
import com.dravevan.logging.aspects.DebugMethodLoggerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersistEntityPersister extends AbstractEntityPersister {
  /**
   * Set by initJoinPoints in the static initializer, so it is ready before any doSave call uses
   * it.
   */
  private static JoinPoint.StaticPart doSaveJoinPoint;

  static {
    initJoinPoints();
  }

  public PersistEntityPersister(final Repository repository) {
    super(repository);
  }

  @Override
  protected AbstractEntity doSave(final AbstractEntity entity) {
    JoinPoint point = Factory.makeJP(doSaveJoinPoint, this, this, entity);
    DebugMethodLoggerAspect aspect = DebugMethodLoggerAspect.aspectOf();
    Object[] state = new Object[] {this, entity, point};
    // The aspect's return value is cast to AbstractEntity; when the closure runs, that value is
    // the entity from persistDirect.
    return (AbstractEntity) aspect.doProtectedAround(new PersistEntityPersister$PersistClosure(state)
        .linkClosureAndJoinPoint(69648));
  }

  static final AbstractEntity persistDirect(PersistEntityPersister persister, AbstractEntity entity,
      JoinPoint point) {
    // create's return value is dropped, so the caller gets back the exact object it passed in.
    persister.repository.create(entity);
    return entity;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("PersistEntityPersister.java", PersistEntityPersister.class);
    // Describes doSave as a method-execution join point of this class taking and returning an
    // AbstractEntity.
    doSaveJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "doSave", "com.dravevan.shell.impl.interceptor.PersistEntityPersister",
        "com.dravevan.datastore.api.model.entity.AbstractEntity", "entity", "",
        "com.dravevan.datastore.api.model.entity.AbstractEntity"), 13);
  }
}
