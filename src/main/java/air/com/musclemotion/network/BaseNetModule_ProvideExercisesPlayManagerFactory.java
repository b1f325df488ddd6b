/*
 * Dagger factory that supplies ExercisesPlayManager through its no-argument constructor. The class
 * has no graph dependencies, so get() only delegates to the static provision method. A new
 * instance is made on each call; the Singleton scope in ScopeMetadata is applied by the component.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.utils.ExercisesPlayManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetModule_ProvideExercisesPlayManagerFactory implements Factory<ExercisesPlayManager> {
  private final BaseNetModule module;

  public BaseNetModule_ProvideExercisesPlayManagerFactory(BaseNetModule module) {
    this.module = module;
  }

  @Override
  public ExercisesPlayManager get() {
    return provideExercisesPlayManager(module);
  }

  public static BaseNetModule_ProvideExercisesPlayManagerFactory create(BaseNetModule module) {
    return new BaseNetModule_ProvideExercisesPlayManagerFactory(module);
  }

  /**
   * Static entry point the component can call without an instance; checkNotNullFromProvides throws
   * on a null provision result.
   */
  public static ExercisesPlayManager provideExercisesPlayManager(BaseNetModule instance) {
    return Preconditions.checkNotNullFromProvides(new ExercisesPlayManager());
  }
}
