/*
 * Injects both fields a WorkoutsListBottomSheetPresenter needs: the playManager it inherits and
 * its own workoutItemsManager. Both providers are fixed at construction, and injectMembers draws
 * one value from each for every instance. The inherited field is set through the parent injector's
 * static setter, and the subclass field is set here.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.ExercisesPlayManager;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WorkoutsListBottomSheetPresenter_MembersInjector implements MembersInjector<WorkoutsListBottomSheetPresenter> {
  /**
   * Kept separately from the parent injector's provider, because this injector sets the inherited
   * field itself.
   */
  private final Provider<ExercisesPlayManager> playManagerProvider;

  private final Provider<WorkoutItemsManager> workoutItemsManagerProvider;

  public WorkoutsListBottomSheetPresenter_MembersInjector(
      Provider<ExercisesPlayManager> playManagerProvider,
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    this.playManagerProvider = playManagerProvider;
    this.workoutItemsManagerProvider = workoutItemsManagerProvider;
  }

  public static MembersInjector<WorkoutsListBottomSheetPresenter> create(
      Provider<ExercisesPlayManager> playManagerProvider,
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    return new WorkoutsListBottomSheetPresenter_MembersInjector(playManagerProvider, workoutItemsManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutsListBottomSheetPresenter instance) {
    // The inherited field is set first, through the parent injector's setter, so both classes
    // assign playManager the same way.
    WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, playManagerProvider.get());
    injectWorkoutItemsManager(instance, workoutItemsManagerProvider.get());
  }

  /**
   * Writes the subclass field directly, with no check on the value.
   */
  @InjectedFieldSignature("air.com.musclemotion.presenter.WorkoutsListBottomSheetPresenter.workoutItemsManager")
  public static void injectWorkoutItemsManager(WorkoutsListBottomSheetPresenter instance,
      WorkoutItemsManager workoutItemsManager) {
    instance.workoutItemsManager = workoutItemsManager;
  }
}
