/*
 * Dagger members injector for TheoryScreenModel. It holds one provider per injected dependency.
 * injectMembers first fills the inherited sync API manager and data manager through the
 * PullToRefreshModel injector's static setters, then passes an API manager and a data manager to
 * the two static inject methods below. create is the static factory and only wraps the four
 * providers in constructor order.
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
public final class TheoryScreenModel_MembersInjector
    implements MembersInjector<TheoryScreenModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * Kept apart from dataManagerProvider, so the inherited setter and injectDataManager each draw
   * their own value from their own provider.
   */
  private final Provider<DataManager> pullToRefreshDataManagerProvider;

  private final Provider<TheoryApiManager> apiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TheoryScreenModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.pullToRefreshDataManagerProvider = pullToRefreshDataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Takes the same four providers, in the same order, as the constructor.
   */
  public static MembersInjector<TheoryScreenModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new TheoryScreenModel_MembersInjector(
        syncApiManagerProvider,
        pullToRefreshDataManagerProvider,
        apiManagerProvider,
        dataManagerProvider);
  }

  @Override
  public void injectMembers(TheoryScreenModel instance) {
    // Inherited members are injected before the class's own, and each provider's get() is called
    // once per injectMembers call.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, pullToRefreshDataManagerProvider.get());
    // The values drawn for these two calls are fetched even though the methods keep neither.
    injectApiManager(instance, apiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheoryScreenModel.apiManager")
  public static void injectApiManager(TheoryScreenModel instance, TheoryApiManager apiManager) {
    // TheoryScreenModel keeps no field for this value, so nothing is stored.
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheoryScreenModel.dataManager")
  public static void injectDataManager(TheoryScreenModel instance, DataManager dataManager) {
    // TheoryScreenModel keeps no field for this value, so nothing is stored.
  }
}
