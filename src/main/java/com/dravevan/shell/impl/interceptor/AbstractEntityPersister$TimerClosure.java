/*
 * A closure handed to the summary advice in saveWithSummary; running it calls saveWithTimer, which
 * wraps the next link in timer advice.
 */
package com.dravevan.shell.impl.interceptor;

import com.dravevan.datastore.api.model.entity.AbstractEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AbstractEntityPersister$TimerClosure extends AroundClosure {
   public AbstractEntityPersister$TimerClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] arguments) {
      Object[] state = super.state;
      // The state array is passed on unchanged, so each link sees the same persister, entity and
      // join point.
      return AbstractEntityPersister.saveWithTimer((AbstractEntityPersister)state[0], (AbstractEntity)state[1], (JoinPoint)state[2]);
   }
}
