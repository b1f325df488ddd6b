/*
 * Sets the playManager field of a WorkoutsBottomSheetPresenter from a Provider under Dagger's
 * MembersInjector contract. The provider is held from construction and read on each injectMembers
 * call.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.ExercisesPlayManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WorkoutsBottomSheetPresenter_MembersInjector implements MembersInjector<WorkoutsBottomSheetPresenter> {
  private final Provider<ExercisesPlayManager> playManagerProvider;

  public WorkoutsBottomSheetPresenter_MembersInjector(
      Provider<ExercisesPlayManager> playManagerProvider) {
    this.playManagerProvider = playManagerProvider;
  }

  public static MembersInjector<WorkoutsBottomSheetPresenter> create(
      Provider<ExercisesPlayManager> playManagerProvider) {
    return new WorkoutsBottomSheetPresenter_MembersInjector(playManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutsBottomSheetPresenter instance) {
    injectPlayManager(instance, playManagerProvider.get());
  }

  /**
   * Public and static, so the list subclass's injector reuses it to set the inherited field.
   */
  @InjectedFieldSignature("air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter.playManager")
  public static void injectPlayManager(WorkoutsBottomSheetPresenter instance,
      ExercisesPlayManager playManager) {
    instance.playManager = playManager;
  }
}
