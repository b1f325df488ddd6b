/*
 * Dagger factory that supplies a WorkoutItemsManager through its no-argument constructor, so it
 * needs no other binding. get() goes through the static provideWorkoutItemsManager, and create()
 * wraps a module.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetModule_ProvideWorkoutItemsManagerFactory implements Factory<WorkoutItemsManager> {
  private final BaseNetModule module;

  public BaseNetModule_ProvideWorkoutItemsManagerFactory(BaseNetModule module) {
    this.module = module;
  }

  /**
   * Each call returns a fresh WorkoutItemsManager; any shared state would need a caching wrapper
   * around this factory.
   */
  @Override
  public WorkoutItemsManager get() {
    return provideWorkoutItemsManager(module);
  }

  public static BaseNetModule_ProvideWorkoutItemsManagerFactory create(BaseNetModule module) {
    return new BaseNetModule_ProvideWorkoutItemsManagerFactory(module);
  }

  public static WorkoutItemsManager provideWorkoutItemsManager(BaseNetModule instance) {
    // A null result would throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(new WorkoutItemsManager());
  }
}
