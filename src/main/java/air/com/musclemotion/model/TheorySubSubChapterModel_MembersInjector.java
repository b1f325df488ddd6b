/*
 * Fills the injected fields of a TheorySubSubChapterModel from four providers. The first two are
 * the sync API manager and data manager that belong to PullToRefreshModel; the other two are this
 * model's own dataManager and apiManager. The two DataManager providers are held separately, so
 * the parent's data manager and the model's public dataManager come from independent get() calls.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheorySubSubChapterModel_MembersInjector implements MembersInjector<TheorySubSubChapterModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> pullToRefreshDataManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TheoryApiManager> apiManagerProvider;

  public TheorySubSubChapterModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.pullToRefreshDataManagerProvider = pullToRefreshDataManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  // Static factory taking the providers in the same order as the constructor.
  public static MembersInjector<TheorySubSubChapterModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider) {
    return new TheorySubSubChapterModel_MembersInjector(syncApiManagerProvider, pullToRefreshDataManagerProvider, dataManagerProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(TheorySubSubChapterModel instance) {
    // Parent fields are set first, through PullToRefreshModel's injector, then the model's own
    // fields; each provider's get() runs once per injectMembers call.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, pullToRefreshDataManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  // Plain field assignment; the annotation names the field being set.
  @InjectedFieldSignature("air.com.musclemotion.model.TheorySubSubChapterModel.dataManager")
  public static void injectDataManager(TheorySubSubChapterModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheorySubSubChapterModel.apiManager")
  public static void injectApiManager(TheorySubSubChapterModel instance, TheoryApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
