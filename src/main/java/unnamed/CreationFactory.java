/*
 * ViewModelFactory that ignores extras and returns a new OrderedRegistry on every call;
 * modelClass.getClass() only makes a null class throw NullPointerException.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class CreationFactory implements ViewModelFactory {

  @Override
  public final ViewModelStore create(KClass modelClass, MutableAttributes extras) {
    modelClass.getClass();
    OrderedRegistry creationCallback = new OrderedRegistry();
    return creationCallback;
  }
}
