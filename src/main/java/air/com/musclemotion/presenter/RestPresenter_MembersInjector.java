/*
 * Dagger-generated injector that fills RestPresenter's public workoutItemsManager field. create
 * wraps a provider, and injectMembers takes one instance from it on each call. It assigns that
 * instance through the static injectWorkoutItemsManager, which can also be called directly with a
 * ready instance.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RestPresenter_MembersInjector implements MembersInjector<RestPresenter> {
  private final Provider<WorkoutItemsManager> workoutItemsManagerProvider;

  public RestPresenter_MembersInjector(Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    this.workoutItemsManagerProvider = workoutItemsManagerProvider;
  }

  public static MembersInjector<RestPresenter> create(
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    return new RestPresenter_MembersInjector(workoutItemsManagerProvider);
  }

  @Override
  public void injectMembers(RestPresenter instance) {
    // The provider is asked again on every injection, so whether presenters share one manager
    // depends on how that provider is bound.
    injectWorkoutItemsManager(instance, workoutItemsManagerProvider.get());
  }

  /**
   * The annotation records the exact field that the method below writes; it must match the field
   * name in RestPresenter.
   */
  @InjectedFieldSignature("air.com.musclemotion.presenter.RestPresenter.workoutItemsManager")
  public static void injectWorkoutItemsManager(RestPresenter instance,
      WorkoutItemsManager workoutItemsManager) {
    instance.workoutItemsManager = workoutItemsManager;
  }
}
