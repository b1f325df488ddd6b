/*
 * Dagger member injector for SkeletalScreenModel that holds five providers. injectMembers passes
 * the sync API manager and one DataManager to the base-class setters. It then calls three
 * field-level methods for the preferences, API manager and second DataManager, taking a value from
 * each provider. Those three methods leave the instance unchanged, so only the two base-class
 * dependencies reach the model.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SkeletalScreenModel_MembersInjector implements MembersInjector<SkeletalScreenModel> {
  // Each provider is asked for a value once per injectMembers call.
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> refreshDataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SkeletalApiManager> apiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public SkeletalScreenModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> refreshDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SkeletalApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.refreshDataManagerProvider = refreshDataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  // Static factory that builds the same injector as the constructor.
  public static MembersInjector<SkeletalScreenModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> refreshDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SkeletalApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SkeletalScreenModel_MembersInjector(syncApiManagerProvider, refreshDataManagerProvider, preferencesProvider, apiManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SkeletalScreenModel instance) {
    // The two base-class setters are the only calls here that change the instance.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, refreshDataManagerProvider.get());
    // get is still called on each of the three providers, even though the receiving methods
    // discard the value.
    injectPreferences(instance, preferencesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalScreenModel.preferences")
  public static void injectPreferences(SkeletalScreenModel instance,
      SharedPreferences preferences) {
    // The model keeps no field for this dependency.
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalScreenModel.apiManager")
  public static void injectApiManager(SkeletalScreenModel instance, SkeletalApiManager apiManager) {
    // The model keeps no field for this dependency.
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalScreenModel.dataManager")
  public static void injectDataManager(SkeletalScreenModel instance, DataManager dataManager) {
    // The model keeps no field for this dependency.
  }
}
