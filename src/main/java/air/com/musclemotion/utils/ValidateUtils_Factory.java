/*
 * Dagger factory for ValidateUtils: create returns one shared factory held in a nested holder
 * class, while get and newInstance build a new unscoped ValidateUtils on every call.
 */
package air.com.musclemotion.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateUtils_Factory implements Factory<ValidateUtils> {
  @Override
  public ValidateUtils get() {
    return newInstance();
  }

  public static ValidateUtils_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ValidateUtils newInstance() {
    return new ValidateUtils();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, so JVM class initialization makes the shared
     * factory without explicit locking.
     */
    private static final ValidateUtils_Factory INSTANCE = new ValidateUtils_Factory();

    public static ValidateUtils_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
