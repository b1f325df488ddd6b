/*
 * Fills the injected fields of an ExerciseModel from five providers. The constructor, or create,
 * stores the providers. Each injectMembers call asks every provider for a value and writes it into
 * the instance, starting with the mainPositiveEventsManager field declared in
 * BaseExercisePlayerModel, which is set through that class's injector. The static inject methods
 * each assign one field, so a single dependency can be set on its own.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExerciseModel_MembersInjector implements MembersInjector<ExerciseModel> {
  /**
   * The provider for the inherited field is kept here, because injecting an ExerciseModel must
   * also fill fields declared in its superclass.
   */
  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<NetworkConnectionManager> managerProvider;

  private final Provider<ExercisesApiManager> exercisesApiManagerProvider;

  private final Provider<MuscularApiManager> muscularApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ExerciseModel_MembersInjector(Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider, Provider<NetworkConnectionManager> managerProvider, Provider<ExercisesApiManager> exercisesApiManagerProvider, Provider<MuscularApiManager> muscularApiManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.managerProvider = managerProvider;
    this.exercisesApiManagerProvider = exercisesApiManagerProvider;
    this.muscularApiManagerProvider = muscularApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Takes the same five providers, in the same order, as the constructor.
   */
  public static MembersInjector<ExerciseModel> create(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<NetworkConnectionManager> managerProvider,
      Provider<ExercisesApiManager> exercisesApiManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ExerciseModel_MembersInjector(mainPositiveEventsManagerProvider, managerProvider, exercisesApiManagerProvider, muscularApiManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ExerciseModel instance) {
    // The inherited field is set first, then the four fields declared in ExerciseModel. Each get()
    // runs at injection time, not when the injector is built.
    BaseExercisePlayerModel_MembersInjector.injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectManager(instance, managerProvider.get());
    injectExercisesApiManager(instance, exercisesApiManagerProvider.get());
    injectMuscularApiManager(instance, muscularApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Writes the field directly, so ExerciseModel.manager must stay accessible from this package.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseModel.manager")
  public static void injectManager(ExerciseModel instance, NetworkConnectionManager manager) {
    instance.manager = manager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseModel.exercisesApiManager")
  public static void injectExercisesApiManager(ExerciseModel instance,
      ExercisesApiManager exercisesApiManager) {
    instance.exercisesApiManager = exercisesApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseModel.muscularApiManager")
  public static void injectMuscularApiManager(ExerciseModel instance,
      MuscularApiManager muscularApiManager) {
    instance.muscularApiManager = muscularApiManager;
  }

  /**
   * dataManager is set last; none of these assignments reads another field, so their order carries
   * no dependency.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.ExerciseModel.dataManager")
  public static void injectDataManager(ExerciseModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
