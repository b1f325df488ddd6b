/*
 * Fills the five injectable fields of a BaseFavoritesModel from Dagger providers. The constructor
 * or create stores one Provider per dependency. injectMembers then calls get on each provider and
 * assigns the results. The sync API manager and data manager go first, through the
 * PullToRefreshModel injector's static setters. The favorites cache, favorites API manager and
 * preferences follow, through this class's own static methods. Each provider is asked for a value
 * once per injectMembers call.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFavoritesModel_MembersInjector implements MembersInjector<BaseFavoritesModel> {
  /**
   * Providers are held rather than values, so one injector can serve many model instances, and
   * each injectMembers call asks every provider afresh.
   */
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  private final Provider<FavoriteApiManager> favoriteApiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public BaseFavoritesModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider,
      Provider<FavoriteApiManager> favoriteApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
    this.favoriteApiManagerProvider = favoriteApiManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Factory equivalent to the constructor; its arguments map one-to-one onto the provider fields
   * in declaration order.
   */
  public static MembersInjector<BaseFavoritesModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider,
      Provider<FavoriteApiManager> favoriteApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseFavoritesModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, favoritesCacheManagerProvider, favoriteApiManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BaseFavoritesModel instance) {
    // These two fields belong to PullToRefreshModel, so their setters come from that class's
    // injector; they are filled before the fields declared in BaseFavoritesModel itself.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
    injectFavoriteApiManager(instance, favoriteApiManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes straight into the field, which therefore cannot be private; the annotation records the
   * target field's full name for Dagger.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoritesModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(BaseFavoritesModel instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoritesModel.favoriteApiManager")
  public static void injectFavoriteApiManager(BaseFavoritesModel instance,
      FavoriteApiManager favoriteApiManager) {
    instance.favoriteApiManager = favoriteApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoritesModel.preferences")
  public static void injectPreferences(BaseFavoritesModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
