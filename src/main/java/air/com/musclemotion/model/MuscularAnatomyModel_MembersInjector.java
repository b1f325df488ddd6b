/*
 * Dagger-generated injector for MuscularAnatomyModel with five providers. injectMembers passes the
 * sync API manager and the first DataManager to the PullToRefreshModel setter injectors. It then
 * calls three static methods for preferences, the muscular API manager and a second DataManager;
 * those methods store nothing on the instance. Each provider's get() still runs once per
 * injection, so all five dependencies are obtained even though only two are applied.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.MuscularApiManager;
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
public final class MuscularAnatomyModel_MembersInjector implements MembersInjector<MuscularAnatomyModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MuscularApiManager> apiManagerProvider;

  // A separate DataManager provider that feeds injectDataManager, distinct from the one passed to
  // the superclass setter.
  private final Provider<DataManager> fieldDataManagerProvider;

  public MuscularAnatomyModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MuscularApiManager> apiManagerProvider,
      Provider<DataManager> fieldDataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.fieldDataManagerProvider = fieldDataManagerProvider;
  }

  // Static factory that builds the same object as the constructor, with the same argument order.
  public static MembersInjector<MuscularAnatomyModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MuscularApiManager> apiManagerProvider,
      Provider<DataManager> fieldDataManagerProvider) {
    return new MuscularAnatomyModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, preferencesProvider, apiManagerProvider, fieldDataManagerProvider);
  }

  @Override
  public void injectMembers(MuscularAnatomyModel instance) {
    // The two superclass setters run first, in the same order as in the other model injectors.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    // The value from each provider is obtained before the call, even though the receiving method
    // keeps nothing.
    injectPreferences(instance, preferencesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectDataManager(instance, fieldDataManagerProvider.get());
  }

  // The field signature names a preferences field on MuscularAnatomyModel. The body is empty, so
  // the instance is left unchanged.
  @InjectedFieldSignature("air.com.musclemotion.model.MuscularAnatomyModel.preferences")
  public static void injectPreferences(MuscularAnatomyModel instance,
      SharedPreferences preferences) {
    // MuscularAnatomyModel keeps no preferences field
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularAnatomyModel.apiManager")
  public static void injectApiManager(MuscularAnatomyModel instance,
      MuscularApiManager apiManager) {
    // MuscularAnatomyModel keeps no apiManager field
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularAnatomyModel.dataManager")
  public static void injectDataManager(MuscularAnatomyModel instance, DataManager dataManager) {
    // MuscularAnatomyModel keeps no dataManager field
  }
}
