/*
 * Dagger members injector that fills the three public @Inject fields of BaseEventServiceImpl,
 * which getInstance depends on before connect can read preferences.
 */
package air.com.musclemotion.service.sockets;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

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
public final class BaseEventServiceImpl_MembersInjector implements MembersInjector<BaseEventServiceImpl> {
  // Each provider is stored once and queried again on every injectMembers call.
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public BaseEventServiceImpl_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider, Provider<SharedPreferences> preferencesProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // Static factory that Dagger components call; it does the same work as the constructor.
  public static MembersInjector<BaseEventServiceImpl> create(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseEventServiceImpl_MembersInjector(syncApiManagerProvider, dataManagerProvider, preferencesProvider);
  }

  // Asks each provider for a value at call time, so whether an instance is new or shared depends
  // on how that binding is scoped. Fields are set in order: syncApiManager, dataManager,
  // preferences.
  @Override
  public void injectMembers(BaseEventServiceImpl instance) {
    injectSyncApiManager(instance, syncApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // The static setters write public fields directly, so one dependency can be set without the
  // others.
  @InjectedFieldSignature("air.com.musclemotion.service.sockets.BaseEventServiceImpl.syncApiManager")
  public static void injectSyncApiManager(BaseEventServiceImpl instance, SyncApiManager syncApiManager) {
    instance.syncApiManager = syncApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.service.sockets.BaseEventServiceImpl.dataManager")
  public static void injectDataManager(BaseEventServiceImpl instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.service.sockets.BaseEventServiceImpl.preferences")
  public static void injectPreferences(BaseEventServiceImpl instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
