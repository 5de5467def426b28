/*
 * An AspectJ around-closure that ends the save advice chain: running it calls
 * AbstractEntityPersister.saveDirect, which hands the entity to the subclass's doSave.
 */
package com.dravevan.shell.impl.interceptor;

import com.dravevan.datastore.api.model.entity.AbstractEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AbstractEntityPersister$DirectClosure extends AroundClosure {
   public AbstractEntityPersister$DirectClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] arguments) {
      Object[] state = super.state;
      // Slots 0, 1 and 2 must hold persister, entity and join point, the order every save method
      // uses when building the array.
      return AbstractEntityPersister.saveDirect((AbstractEntityPersister)state[0], (AbstractEntity)state[1], (JoinPoint)state[2]);
   }
}
