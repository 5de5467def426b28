/*
 * Persister whose doSave sends the entity to Repository.create and returns the repository's
 * result, with the call wrapped in the debug method logger's around advice. doSave builds a join
 * point from a static part prepared at class load and gives the aspect a MergeClosure; running
 * that closure reaches mergeDirect.
 */
package com.dravevan.shell.impl.interceptor;

import com.dravevan.datastore.api.model.entity.AbstractEntity;
import com.dravevan.datastore.api.repository.Repository;
import com.dravevan.logging.aspects.DebugMethodLoggerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MergeEntityPersister extends AbstractEntityPersister {
  /**
   * Set by initJoinPoints in the static initializer, before any doSave can pass it to makeJP.
   */
  private static JoinPoint.StaticPart doSaveJoinPoint;

  static {
    initJoinPoints();
  }

  public MergeEntityPersister(final Repository repository) {
    super(repository);
  }

  @Override
  protected AbstractEntity doSave(final AbstractEntity entity) {
    // This join point describes doSave itself, separate from the one that save builds for the
    // outer chain.
    JoinPoint point = Factory.makeJP(doSaveJoinPoint, this, this, entity);
    DebugMethodLoggerAspect aspect = DebugMethodLoggerAspect.aspectOf();
    Object[] state = new Object[] {this, entity, point};
    return (AbstractEntity) aspect.doProtectedAround(new MergeEntityPersister$MergeClosure(state)
        .linkClosureAndJoinPoint(69648));
  }

  static final AbstractEntity mergeDirect(MergeEntityPersister persister, AbstractEntity entity,
      JoinPoint point) {
    // The result is create's return value rather than the argument; PersistEntityPersister returns
    // the argument instead.
    return persister.repository.create(entity);
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("MergeEntityPersister.java", MergeEntityPersister.class);
    // Describes doSave as a method-execution join point of this class taking and returning an
    // AbstractEntity.
    doSaveJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "doSave", "com.dravevan.shell.impl.interceptor.MergeEntityPersister",
        "com.dravevan.datastore.api.model.entity.AbstractEntity", "entity", "",
        "com.dravevan.datastore.api.model.entity.AbstractEntity"), 13);
  }
}
