/*
 * Fills MuscularOverviewModel's fields, starting with the two it inherits from PullToRefreshModel
 * through that class's injector, then its own three fields. Two separate DataManager providers are
 * kept, one for the parent's setter and one for the model's own dataManager field, so the two may
 * get different instances depending on how the providers are bound. The constructor and create
 * take the providers in one fixed order, parent's first.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MuscularOverviewModel_MembersInjector implements MembersInjector<MuscularOverviewModel> {
  private final Provider<MuscularApiManager> apiManagerProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * Supplies the DataManager for PullToRefreshModel's setter, apart from dataManagerProvider,
   * which fills this model's own field.
   */
  private final Provider<DataManager> pullToRefreshDataManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The parameters come in a different order than the fields are declared; since two of them are
   * Provider<DataManager>, swapping them would still compile, so callers must keep this order.
   */
  public MuscularOverviewModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<MuscularApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.pullToRefreshDataManagerProvider = pullToRefreshDataManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MuscularOverviewModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<MuscularApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new MuscularOverviewModel_MembersInjector(syncApiManagerProvider, pullToRefreshDataManagerProvider, mainPositiveEventsManagerProvider, apiManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MuscularOverviewModel instance) {
    // The parent's members are set first, through the static setters of the parent's injector.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, pullToRefreshDataManagerProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    // get() is called on this model's own provider, so this field and the parent's DataManager
    // hold whatever their providers return.
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static so that injectors of any subclass can reuse it to set this single field.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.MuscularOverviewModel.apiManager")
  public static void injectApiManager(MuscularOverviewModel instance,
      MuscularApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularOverviewModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(MuscularOverviewModel instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularOverviewModel.dataManager")
  public static void injectDataManager(MuscularOverviewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
