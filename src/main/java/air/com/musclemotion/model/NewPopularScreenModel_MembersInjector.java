/*
 * Fills a NewPopularScreenModel's dependencies in layers, from the top of the hierarchy down. It
 * first uses PullToRefreshModel_MembersInjector for the sync API manager and data manager. It then
 * uses HomeScreenModel_MembersInjector for the events manager and preferences. Last, it sets the
 * model's own favoritesCacheManager. The NewPopularScreenModel constructor triggers this through
 * injector().inject(this), so the field is set before the constructor returns.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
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
public final class NewPopularScreenModel_MembersInjector
    implements MembersInjector<NewPopularScreenModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> setDataManagerProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * favoritesCacheManager is the only field that this class writes itself; the other four
   * providers are passed to other classes' injectors.
   */
  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  public NewPopularScreenModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.setDataManagerProvider = setDataManagerProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  /**
   * Argument order matches the constructor and the order in which injectMembers uses the
   * providers.
   */
  public static MembersInjector<NewPopularScreenModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new NewPopularScreenModel_MembersInjector(syncApiManagerProvider, setDataManagerProvider, mainPositiveEventsManagerProvider, preferencesProvider, favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(NewPopularScreenModel instance) {
    // The parent helpers run before the subclass field is set. A member that more than one layer
    // writes therefore ends up holding the value from the later call.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, setDataManagerProvider.get());
    HomeScreenModel_MembersInjector.injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    HomeScreenModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // This is the value that refreshFavorites depends on; if the call were left out,
    // refreshFavorites would throw a NullPointerException.
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.NewPopularScreenModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(NewPopularScreenModel instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
