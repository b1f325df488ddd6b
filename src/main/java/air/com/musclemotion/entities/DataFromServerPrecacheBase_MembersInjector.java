/*
 * Fills the dependency fields of a DataFromServerPrecacheBase from ten Dagger providers, one for
 * each API manager plus one for the data manager. A caller builds the injector with create or the
 * constructor, then calls injectMembers on an instance. That call asks each provider for a value
 * and hands it to a static inject method that assigns exactly one field. The static methods can
 * also be called alone to set a single field. Assignment reaches the fields directly, so those
 * fields must stay non-private and visible from this package.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.BookApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.NewPopularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.network.api.WorkoutApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DataFromServerPrecacheBase_MembersInjector implements MembersInjector<DataFromServerPrecacheBase> {
  /**
   * Providers are held and only queried inside injectMembers, not at construction, so the
   * binding's scope decides whether repeated injections receive the same instance or fresh ones.
   */
  private final Provider<AuthApiManager> authApiManagerProvider;

  private final Provider<ExercisesApiManager> exercisesApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MuscularApiManager> muscularApiManagerProvider;

  private final Provider<SkeletalApiManager> skeletalApiManagerProvider;

  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  private final Provider<NewPopularApiManager> newPopularApiManagerProvider;

  private final Provider<TheoryApiManager> theoryApiManagerProvider;

  private final Provider<BookApiManager> bookApiManagerProvider;

  private final Provider<ContentApiManager> contentApiManagerProvider;

  /**
   * Stores the ten providers as given and resolves nothing yet, so a binding that fails to produce
   * a value only fails once injectMembers calls its get.
   */
  public DataFromServerPrecacheBase_MembersInjector(
      Provider<AuthApiManager> authApiManagerProvider,
      Provider<ExercisesApiManager> exercisesApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<SkeletalApiManager> skeletalApiManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<NewPopularApiManager> newPopularApiManagerProvider,
      Provider<TheoryApiManager> theoryApiManagerProvider,
      Provider<BookApiManager> bookApiManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider) {
    this.authApiManagerProvider = authApiManagerProvider;
    this.exercisesApiManagerProvider = exercisesApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.muscularApiManagerProvider = muscularApiManagerProvider;
    this.skeletalApiManagerProvider = skeletalApiManagerProvider;
    this.workoutApiManagerProvider = workoutApiManagerProvider;
    this.newPopularApiManagerProvider = newPopularApiManagerProvider;
    this.theoryApiManagerProvider = theoryApiManagerProvider;
    this.bookApiManagerProvider = bookApiManagerProvider;
    this.contentApiManagerProvider = contentApiManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; every parameter has a
   * distinct type, so passing two providers in swapped positions would not compile.
   */
  public static MembersInjector<DataFromServerPrecacheBase> create(
      Provider<AuthApiManager> authApiManagerProvider,
      Provider<ExercisesApiManager> exercisesApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<SkeletalApiManager> skeletalApiManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<NewPopularApiManager> newPopularApiManagerProvider,
      Provider<TheoryApiManager> theoryApiManagerProvider,
      Provider<BookApiManager> bookApiManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider) {
    return new DataFromServerPrecacheBase_MembersInjector(authApiManagerProvider, exercisesApiManagerProvider, dataManagerProvider, muscularApiManagerProvider, skeletalApiManagerProvider, workoutApiManagerProvider, newPopularApiManagerProvider, theoryApiManagerProvider, bookApiManagerProvider, contentApiManagerProvider);
  }

  /**
   * Assigns directly to the instance's authManager field, storing the value as given, null
   * included; each of the other static inject methods follows the same pattern for its own field.
   */
  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.authApiManager")
  public static void injectAuthApiManager(DataFromServerPrecacheBase instance,
      AuthApiManager authApiManager) {
    instance.authManager = authApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.bookApiManager")
  public static void injectBookApiManager(DataFromServerPrecacheBase instance,
      BookApiManager bookApiManager) {
    instance.bookManager = bookApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.contentApiManager")
  public static void injectContentApiManager(DataFromServerPrecacheBase instance,
      ContentApiManager contentApiManager) {
    instance.contentManager = contentApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.dataManager")
  public static void injectDataManager(DataFromServerPrecacheBase instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * These inject methods are public and static, so another injector or a test can set one field
   * without building any providers.
   */
  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.exercisesApiManager")
  public static void injectExercisesApiManager(DataFromServerPrecacheBase instance,
      ExercisesApiManager exercisesApiManager) {
    instance.exercisesManager = exercisesApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.muscularApiManager")
  public static void injectMuscularApiManager(DataFromServerPrecacheBase instance,
      MuscularApiManager muscularApiManager) {
    instance.muscularManager = muscularApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.newPopularApiManager")
  public static void injectNewPopularApiManager(DataFromServerPrecacheBase instance,
      NewPopularApiManager newPopularApiManager) {
    instance.newPopularManager = newPopularApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.skeletalApiManager")
  public static void injectSkeletalApiManager(DataFromServerPrecacheBase instance,
      SkeletalApiManager skeletalApiManager) {
    instance.skeletalManager = skeletalApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.theoryApiManager")
  public static void injectTheoryApiManager(DataFromServerPrecacheBase instance,
      TheoryApiManager theoryApiManager) {
    instance.theoryManager = theoryApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.entities.DataFromServerPrecacheBase.workoutApiManager")
  public static void injectWorkoutApiManager(DataFromServerPrecacheBase instance,
      WorkoutApiManager workoutApiManager) {
    instance.workoutManager = workoutApiManager;
  }

  /**
   * Injects in a fixed order, auth first and content last, calling each provider's get once. If
   * one get throws, the fields before it are already assigned and the fields after it stay unset.
   */
  @Override
  public void injectMembers(DataFromServerPrecacheBase instance) {
    injectAuthApiManager(instance, authApiManagerProvider.get());
    injectExercisesApiManager(instance, exercisesApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectMuscularApiManager(instance, muscularApiManagerProvider.get());
    injectSkeletalApiManager(instance, skeletalApiManagerProvider.get());
    injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
    injectNewPopularApiManager(instance, newPopularApiManagerProvider.get());
    injectTheoryApiManager(instance, theoryApiManagerProvider.get());
    injectBookApiManager(instance, bookApiManagerProvider.get());
    injectContentApiManager(instance, contentApiManagerProvider.get());
  }
}
