/*
 * Dagger-generated injector that fills a MuscularActionsModel from three providers. injectMembers
 * first passes the sync API manager and data manager to the PullToRefreshModel setter injectors.
 * It then assigns the model's own favoritesCacheManager field. Each provider's get() is called
 * once per injection.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MuscularActionsModel_MembersInjector implements MembersInjector<MuscularActionsModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  public MuscularActionsModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  // Static factory that builds the same object as the constructor.
  public static MembersInjector<MuscularActionsModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new MuscularActionsModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(MuscularActionsModel instance) {
    // Superclass members are injected before this class's own field.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularActionsModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(MuscularActionsModel instance,
      FavoritesCacheManager favoritesCacheManager) {
    // Writes the field directly, so favoritesCacheManager must not be private.
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
