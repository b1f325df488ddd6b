/*
 * Dagger members injector that sets the public mainPositiveEventsManager field on any
 * BaseExercisePlayerModel. It keeps a Provider rather than an instance and asks it for a value
 * each time injectMembers runs.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.interfaces.presenter.IExercisePlayerPA;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseExercisePlayerModel_MembersInjector<T extends IExercisePlayerPA.MA>
    implements MembersInjector<BaseExercisePlayerModel<T>> {
  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  public BaseExercisePlayerModel_MembersInjector(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
  }

  public static <T extends IExercisePlayerPA.MA> MembersInjector<BaseExercisePlayerModel<T>> create(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    return new BaseExercisePlayerModel_MembersInjector<T>(mainPositiveEventsManagerProvider);
  }

  @Override
  public void injectMembers(BaseExercisePlayerModel<T> instance) {
    // Each call fetches a fresh value from the provider, so whether models share one manager
    // depends on the provider's scope.
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseExercisePlayerModel.mainPositiveEventsManager")
  public static <T extends IExercisePlayerPA.MA> void injectMainPositiveEventsManager(
      BaseExercisePlayerModel<T> instance, MainPositiveEventsManager mainPositiveEventsManager) {
    // Writes the field directly, so the field in BaseExercisePlayerModel must stay visible to this
    // package.
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }
}
