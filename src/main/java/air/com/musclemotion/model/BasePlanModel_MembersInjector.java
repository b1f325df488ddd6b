/*
 * Fills BasePlanModel's public workoutApiManager field from a Provider: create wraps the provider,
 * and injectMembers asks it for a value on every call and assigns that value through
 * injectWorkoutApiManager.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.network.api.WorkoutApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasePlanModel_MembersInjector<MA extends IBasePlanPA.MA<T>, T> implements MembersInjector<BasePlanModel<MA, T>> {
  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  public BasePlanModel_MembersInjector(Provider<WorkoutApiManager> workoutApiManagerProvider) {
    this.workoutApiManagerProvider = workoutApiManagerProvider;
  }

  public static <MA extends IBasePlanPA.MA<T>, T> MembersInjector<BasePlanModel<MA, T>> create(
      Provider<WorkoutApiManager> workoutApiManagerProvider) {
    return new BasePlanModel_MembersInjector<MA, T>(workoutApiManagerProvider);
  }

  /**
   * Static, so a caller can set the field on a given instance without a Provider. It only assigns,
   * with no null check, so passing null leaves the field null.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BasePlanModel.workoutApiManager")
  public static <MA extends IBasePlanPA.MA<T>, T> void injectWorkoutApiManager(
      BasePlanModel<MA, T> instance, WorkoutApiManager workoutApiManager) {
    instance.workoutApiManager = workoutApiManager;
  }

  @Override
  public void injectMembers(BasePlanModel<MA, T> instance) {
    injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
  }
}
