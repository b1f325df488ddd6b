/*
 * Fills the workoutItemsManager field of an ExerciseItemPresenter from a Provider. injectMembers
 * asks the provider for an instance on each call and passes it to the static
 * injectWorkoutItemsManager, which assigns the public field directly. create builds the injector.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExerciseItemPresenter_MembersInjector implements MembersInjector<ExerciseItemPresenter> {
  private final Provider<WorkoutItemsManager> workoutItemsManagerProvider;

  public ExerciseItemPresenter_MembersInjector(
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    this.workoutItemsManagerProvider = workoutItemsManagerProvider;
  }

  public static MembersInjector<ExerciseItemPresenter> create(
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    return new ExerciseItemPresenter_MembersInjector(workoutItemsManagerProvider);
  }

  @Override
  public void injectMembers(ExerciseItemPresenter instance) {
    // The provider is asked on every injection, so whether presenters share one manager depends on
    // the provider.
    injectWorkoutItemsManager(instance, workoutItemsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.ExerciseItemPresenter.workoutItemsManager")
  public static void injectWorkoutItemsManager(ExerciseItemPresenter instance,
      WorkoutItemsManager workoutItemsManager) {
    instance.workoutItemsManager = workoutItemsManager;
  }
}
