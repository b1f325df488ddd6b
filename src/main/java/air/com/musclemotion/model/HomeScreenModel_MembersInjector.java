/*
 * Dagger members injector for the generic HomeScreenModel. It fills two fields that come from
 * further up the class chain and two that HomeScreenModel declares. injectMembers pulls one value
 * from each of the four providers. It sends the sync API manager and the data manager to the
 * static setters of PullToRefreshModel_MembersInjector, then assigns the positive events manager
 * and the shared preferences through its own static setters.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.interfaces.presenter.IHomeScreenPA;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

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
public final class HomeScreenModel_MembersInjector<T extends IHomeScreenPA.MA> implements MembersInjector<HomeScreenModel<T>> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public HomeScreenModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // The static factory carries the type parameter, so callers get an injector typed for their own
  // presenter interface.
  public static <T extends IHomeScreenPA.MA> MembersInjector<HomeScreenModel<T>> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new HomeScreenModel_MembersInjector<T>(
        syncApiManagerProvider,
        dataManagerProvider,
        mainPositiveEventsManagerProvider,
        preferencesProvider);
  }

  @Override
  public void injectMembers(HomeScreenModel<T> instance) {
    // Fields from the ancestor are set first, through that ancestor's injector, so the ancestor
    // and this class share one setter implementation; after that come the fields HomeScreenModel
    // declares.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // These setters are static and generic so that injectors for subclasses can call them with their
  // own instances.
  @InjectedFieldSignature("air.com.musclemotion.model.HomeScreenModel.mainPositiveEventsManager")
  public static <T extends IHomeScreenPA.MA> void injectMainPositiveEventsManager(HomeScreenModel<T> instance, MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.HomeScreenModel.preferences")
  public static <T extends IHomeScreenPA.MA> void injectPreferences(HomeScreenModel<T> instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
