/*
 * Sets the injectable fields of a BaseSearchModel from nine Dagger providers, two of which supply
 * a DataManager. injectMembers first passes a SyncApiManager and a DataManager to the
 * PullToRefreshModel injectors. It then calls this class's static injectors for the favorites
 * cache, preferences, data manager and the four content API managers, asking each provider for one
 * value per call. The static inject methods can also set a single field directly from a value
 * already at hand.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseSearchModel_MembersInjector implements MembersInjector<BaseSearchModel> {
  /**
   * Goes to the PullToRefreshModel setter, not to one of this class's own injectors.
   */
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * Separate from dataManagerProvider below: this one feeds
   * PullToRefreshModel_MembersInjector.injectSetDataManager and the other feeds injectDataManager.
   * Both have the same type, so swapping them in the constructor or in create would still compile.
   */
  private final Provider<DataManager> dataManager2Provider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MuscularApiManager> muscularApiManagerProvider;

  private final Provider<SkeletalApiManager> skeletalApiManagerProvider;

  private final Provider<TheoryApiManager> theoryApiManagerProvider;

  private final Provider<ExercisesApiManager> exercisesApiManagerProvider;

  public BaseSearchModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManager2Provider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DataManager> dataManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<SkeletalApiManager> skeletalApiManagerProvider,
      Provider<TheoryApiManager> theoryApiManagerProvider,
      Provider<ExercisesApiManager> exercisesApiManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManager2Provider = dataManager2Provider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.muscularApiManagerProvider = muscularApiManagerProvider;
    this.skeletalApiManagerProvider = skeletalApiManagerProvider;
    this.theoryApiManagerProvider = theoryApiManagerProvider;
    this.exercisesApiManagerProvider = exercisesApiManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it takes the same nine providers in the same
   * order.
   */
  public static MembersInjector<BaseSearchModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManager2Provider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DataManager> dataManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<SkeletalApiManager> skeletalApiManagerProvider,
      Provider<TheoryApiManager> theoryApiManagerProvider,
      Provider<ExercisesApiManager> exercisesApiManagerProvider) {
    return new BaseSearchModel_MembersInjector(syncApiManagerProvider, dataManager2Provider, favoritesCacheManagerProvider, preferencesProvider, dataManagerProvider, muscularApiManagerProvider, skeletalApiManagerProvider, theoryApiManagerProvider, exercisesApiManagerProvider);
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.dataManager")
  public static void injectDataManager(BaseSearchModel instance, DataManager dataManager) {
    // Stores the value in the dataManager2 field. injectMembers supplies it from
    // dataManagerProvider, after the PullToRefreshModel setter has already received the value from
    // dataManager2Provider.
    instance.dataManager2 = dataManager;
  }

  /**
   * Each static injector here is a plain field assignment with no null check, so passing null
   * simply clears that field.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.exercisesApiManager")
  public static void injectExercisesApiManager(BaseSearchModel instance,
      ExercisesApiManager exercisesApiManager) {
    instance.exercisesApiManager = exercisesApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(BaseSearchModel instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.muscularApiManager")
  public static void injectMuscularApiManager(BaseSearchModel instance,
      MuscularApiManager muscularApiManager) {
    instance.muscularApiManager = muscularApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.preferences")
  public static void injectPreferences(BaseSearchModel instance, SharedPreferences preferences) {
    // no field of BaseSearchModel receives the preferences
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.skeletalApiManager")
  public static void injectSkeletalApiManager(BaseSearchModel instance,
      SkeletalApiManager skeletalApiManager) {
    instance.skeletalApiManager = skeletalApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSearchModel.theoryApiManager")
  public static void injectTheoryApiManager(BaseSearchModel instance,
      TheoryApiManager theoryApiManager) {
    instance.theoryApiManager = theoryApiManager;
  }

  @Override
  public void injectMembers(BaseSearchModel instance) {
    // Members declared for PullToRefreshModel are set before those of BaseSearchModel, so the sync
    // manager and the first data manager are in place before the search model's own fields are
    // filled.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManager2Provider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectMuscularApiManager(instance, muscularApiManagerProvider.get());
    injectSkeletalApiManager(instance, skeletalApiManagerProvider.get());
    injectTheoryApiManager(instance, theoryApiManagerProvider.get());
    // Each provider is called once per injectMembers call; a provider that throws stops the rest,
    // leaving the later fields unset.
    injectExercisesApiManager(instance, exercisesApiManagerProvider.get());
  }
}
