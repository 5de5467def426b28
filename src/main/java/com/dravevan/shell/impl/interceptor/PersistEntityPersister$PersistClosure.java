/*
 * Closure handed to the debug logging advice in PersistEntityPersister.doSave; running it calls
 * persistDirect with the persister and entity from slots 0 and 1.
 */
package com.dravevan.shell.impl.interceptor;

import com.dravevan.datastore.api.model.entity.AbstractEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersistEntityPersister$PersistClosure extends AroundClosure {
   public PersistEntityPersister$PersistClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] arguments) {
      Object[] state = super.state;
      return PersistEntityPersister.persistDirect((PersistEntityPersister)state[0], (AbstractEntity)state[1], (JoinPoint)state[2]);
   }
}
