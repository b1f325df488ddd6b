/*
 * Dagger members injector for BaseFavoriteVideoModel that fills nine fields: preferences, five API
 * managers, a data manager, the positive-events manager and the favorites cache. It stores one
 * Provider per dependency, and values are fetched from them only when injectMembers runs. Each
 * dependency also has a public static inject method that assigns one field, so a caller can set a
 * single field without the rest.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFavoriteVideoModel_MembersInjector
    implements MembersInjector<BaseFavoriteVideoModel> {
  /**
   * Each of the nine fields holds a provider rather than a value, so no dependency is created when
   * this injector is built.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FoldersApiManager> foldersApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TheoryApiManager> theoryApiManagerProvider;

  private final Provider<MuscularApiManager> muscularApiManagerProvider;

  private final Provider<SkeletalApiManager> skeletalApiManagerProvider;

  private final Provider<AuthApiManager> authApiManagerProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  /**
   * Stores the providers in the order given. create passes them in the same order, so the
   * parameter order must match create.
   */
  public BaseFavoriteVideoModel_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<FoldersApiManager> foldersApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> theoryApiManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<SkeletalApiManager> skeletalApiManagerProvider,
      Provider<AuthApiManager> authApiManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.foldersApiManagerProvider = foldersApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.theoryApiManagerProvider = theoryApiManagerProvider;
    this.muscularApiManagerProvider = muscularApiManagerProvider;
    this.skeletalApiManagerProvider = skeletalApiManagerProvider;
    this.authApiManagerProvider = authApiManagerProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  /**
   * Static factory with the same parameters as the constructor. It only forwards them unchanged.
   */
  public static MembersInjector<BaseFavoriteVideoModel> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<FoldersApiManager> foldersApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> theoryApiManagerProvider,
      Provider<MuscularApiManager> muscularApiManagerProvider,
      Provider<SkeletalApiManager> skeletalApiManagerProvider,
      Provider<AuthApiManager> authApiManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new BaseFavoriteVideoModel_MembersInjector(
        preferencesProvider,
        foldersApiManagerProvider,
        dataManagerProvider,
        theoryApiManagerProvider,
        muscularApiManagerProvider,
        skeletalApiManagerProvider,
        authApiManagerProvider,
        mainPositiveEventsManagerProvider,
        favoritesCacheManagerProvider);
  }

  /**
   * Calls get on every provider once per injection, in this order: preferences, folders, data,
   * theory, muscular, skeletal, auth, events, favorites cache. A provider that throws stops
   * injection, and the fields after it stay unset.
   */
  @Override
  public void injectMembers(BaseFavoriteVideoModel instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectFoldersApiManager(instance, foldersApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectTheoryApiManager(instance, theoryApiManagerProvider.get());
    injectMuscularApiManager(instance, muscularApiManagerProvider.get());
    injectSkeletalApiManager(instance, skeletalApiManagerProvider.get());
    injectAuthApiManager(instance, authApiManagerProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.authApiManager")
  public static void injectAuthApiManager(BaseFavoriteVideoModel instance,
      AuthApiManager authApiManager) {
    // Sets the model's authApi field, which is the target here despite the longer name in the
    // signature string.
    instance.authApi = authApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.dataManager")
  public static void injectDataManager(BaseFavoriteVideoModel instance, DataManager dataManager) {
    // Sets the dataManager field with the given value as is.
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(BaseFavoriteVideoModel instance,
      FavoritesCacheManager favoritesCacheManager) {
    // Sets favoritesCache, the field that receives the FavoritesCacheManager.
    instance.favoritesCache = favoritesCacheManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.foldersApiManager")
  public static void injectFoldersApiManager(BaseFavoriteVideoModel instance,
      FoldersApiManager foldersApiManager) {
    // Sets foldersApi from the folders API manager.
    instance.foldersApi = foldersApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(BaseFavoriteVideoModel instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    // Sets positiveEventsManager, the field that receives the MainPositiveEventsManager.
    instance.positiveEventsManager = mainPositiveEventsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.muscularApiManager")
  public static void injectMuscularApiManager(BaseFavoriteVideoModel instance,
      MuscularApiManager muscularApiManager) {
    // Sets muscularApi from the muscular API manager.
    instance.muscularApi = muscularApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.preferences")
  public static void injectPreferences(BaseFavoriteVideoModel instance,
      SharedPreferences preferences) {
    // Sets the preferences field with the injected SharedPreferences.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.skeletalApiManager")
  public static void injectSkeletalApiManager(BaseFavoriteVideoModel instance,
      SkeletalApiManager skeletalApiManager) {
    // Sets skeletalApi from the skeletal API manager.
    instance.skeletalApi = skeletalApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoriteVideoModel.theoryApiManager")
  public static void injectTheoryApiManager(BaseFavoriteVideoModel instance,
      TheoryApiManager theoryApiManager) {
    // Sets theoryApi from the theory API manager.
    instance.theoryApi = theoryApiManager;
  }
}
