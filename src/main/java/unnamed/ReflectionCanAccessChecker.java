/*
 * Checks accessibility by reflectively invoking the stored Method on the AccessibleObject, passing
 * instance as its argument. Any exception is reported through ViewUtils and turned into a false
 * result.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class ReflectionCanAccessChecker extends CanAccessChecker {
   public final Method canAccessMethod;

   public ReflectionCanAccessChecker(Method method) {
      this.canAccessMethod = method;
   }

   @Override
   public final boolean canAccess(Object instance, AccessibleObject object) {
      try {
         return (Boolean)this.canAccessMethod.invoke(object, instance);
      } catch (Exception e) {
         ViewUtils.report("Failed invoking canAccess", e);
         return false;
      }
   }
}
