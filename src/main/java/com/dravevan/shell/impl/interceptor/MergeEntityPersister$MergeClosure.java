/*
 * Closure handed to the debug logging advice in MergeEntityPersister.doSave; running it calls
 * mergeDirect with the persister and entity from slots 0 and 1.
 */
package com.dravevan.shell.impl.interceptor;

import com.dravevan.datastore.api.model.entity.AbstractEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MergeEntityPersister$MergeClosure extends AroundClosure {
   public MergeEntityPersister$MergeClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] arguments) {
      Object[] state = super.state;
      return MergeEntityPersister.mergeDirect((MergeEntityPersister)state[0], (AbstractEntity)state[1], (JoinPoint)state[2]);
   }
}
