/*
 * Fills the workoutItemsManager field of a WorkoutProgramPlayerPresenter from a Provider,
 * following Dagger's MembersInjector contract. The provider is kept from construction, either
 * directly or through create. Each injectMembers call fetches a value and assigns it through the
 * static helper.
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
public final class WorkoutProgramPlayerPresenter_MembersInjector implements MembersInjector<WorkoutProgramPlayerPresenter> {
  private final Provider<WorkoutItemsManager> workoutItemsManagerProvider;

  public WorkoutProgramPlayerPresenter_MembersInjector(
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    this.workoutItemsManagerProvider = workoutItemsManagerProvider;
  }

  public static MembersInjector<WorkoutProgramPlayerPresenter> create(
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    return new WorkoutProgramPlayerPresenter_MembersInjector(workoutItemsManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutProgramPlayerPresenter instance) {
    // Provider.get is called again for each injected instance; whether that returns a shared
    // object depends on the provider's binding.
    injectWorkoutItemsManager(instance, workoutItemsManagerProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the public field with no
   * null check.
   */
  @InjectedFieldSignature("air.com.musclemotion.presenter.WorkoutProgramPlayerPresenter.workoutItemsManager")
  public static void injectWorkoutItemsManager(WorkoutProgramPlayerPresenter instance,
      WorkoutItemsManager workoutItemsManager) {
    instance.workoutItemsManager = workoutItemsManager;
  }
}
