/*
 * Dagger members injector for TheorySubChapterModel. injectMembers draws one value from each of
 * four providers, sets the inherited sync API manager and data manager through the
 * PullToRefreshModel injector's static setters, then assigns the model's public apiManager and
 * dataManager fields. create is a static factory wrapping the same providers, and each static
 * inject method can also be called alone to set one field.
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
public final class TheorySubChapterModel_MembersInjector
    implements MembersInjector<TheorySubChapterModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * Kept apart from dataManagerProvider, so the inherited setter and the model's own dataManager
   * field each receive their own get() result.
   */
  private final Provider<DataManager> pullToRefreshDataManagerProvider;

  private final Provider<TheoryApiManager> apiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TheorySubChapterModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.pullToRefreshDataManagerProvider = pullToRefreshDataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TheorySubChapterModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new TheorySubChapterModel_MembersInjector(
        syncApiManagerProvider,
        pullToRefreshDataManagerProvider,
        apiManagerProvider,
        dataManagerProvider);
  }

  @Override
  public void injectMembers(TheorySubChapterModel instance) {
    // Inherited members go in before the subclass fields, and each provider is queried once per
    // call.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, pullToRefreshDataManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheorySubChapterModel.apiManager")
  public static void injectApiManager(TheorySubChapterModel instance, TheoryApiManager apiManager) {
    // Direct field assignment, which needs apiManager to be non-private in TheorySubChapterModel.
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheorySubChapterModel.dataManager")
  public static void injectDataManager(TheorySubChapterModel instance, DataManager dataManager) {
    // Same direct assignment for the model's own dataManager field.
    instance.dataManager = dataManager;
  }
}
