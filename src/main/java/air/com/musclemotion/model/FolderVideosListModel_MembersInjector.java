/*
 * Fills the injectable members of a FolderVideosListModel from four providers. The two
 * parent-class setters for the sync API and data manager run first, then the folders API and
 * favorites cache fields are set. Each injectMembers call asks every provider for an instance, so
 * the providers decide whether instances are shared. create and the constructor only store the
 * providers. Each static inject method assigns one field and can be called on its own.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.FoldersApiManager;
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
public final class FolderVideosListModel_MembersInjector implements MembersInjector<FolderVideosListModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FoldersApiManager> foldersApiManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  public FolderVideosListModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FoldersApiManager> foldersApiManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.foldersApiManagerProvider = foldersApiManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  public static MembersInjector<FolderVideosListModel> create(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<FoldersApiManager> foldersApiManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new FolderVideosListModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, foldersApiManagerProvider, favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(FolderVideosListModel instance) {
    // Members of PullToRefreshModel are injected through its own injector's setters before this
    // class's fields.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectFoldersApiManager(instance, foldersApiManagerProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.FolderVideosListModel.foldersApiManager")
  public static void injectFoldersApiManager(FolderVideosListModel instance,
      FoldersApiManager foldersApiManager) {
    // A direct field write, possible because the field is public.
    instance.foldersApiManager = foldersApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.FolderVideosListModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(FolderVideosListModel instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
