/*
 * Fills an OfflineBaseModel of any presenter-action type T. It first uses
 * PullToRefreshModel_MembersInjector's helpers for the sync API manager and data manager, then
 * handles the preferences and networkConnectionManager members itself. Only
 * networkConnectionManager is written onto the instance here, and that field is what both detect
 * methods of OfflineBaseModel need.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.interfaces.presenter.IOfflinePA;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OfflineBaseModel_MembersInjector<T extends IOfflinePA.MA>
    implements MembersInjector<OfflineBaseModel<T>> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> setDataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  public OfflineBaseModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.setDataManagerProvider = setDataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
  }

  /**
   * The generic factory lets a caller get a typed injector without naming the class's type
   * argument at the call site. Providers must be passed in constructor order.
   */
  public static <T extends IOfflinePA.MA> MembersInjector<OfflineBaseModel<T>> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    return new OfflineBaseModel_MembersInjector<T>(syncApiManagerProvider, setDataManagerProvider, preferencesProvider, networkConnectionManagerProvider);
  }

  @Override
  public void injectMembers(OfflineBaseModel<T> instance) {
    // Parent members are filled first, in the same order as the other model injectors use.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, setDataManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
  }

  /**
   * The empty body leaves the instance unchanged, even though injectMembers calls get() on
   * preferencesProvider just before.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.OfflineBaseModel.preferences")
  public static <T extends IOfflinePA.MA> void injectPreferences(OfflineBaseModel<T> instance,
      SharedPreferences preferences) {
    // Nothing is stored on the model.
  }

  @InjectedFieldSignature("air.com.musclemotion.model.OfflineBaseModel.networkConnectionManager")
  public static <T extends IOfflinePA.MA> void injectNetworkConnectionManager(
      OfflineBaseModel<T> instance, NetworkConnectionManager networkConnectionManager) {
    // Until this assignment runs, detectInternetConnection and detectMode on the instance would
    // throw a NullPointerException.
    instance.networkConnectionManager = networkConnectionManager;
  }
}
