/*
 * Fills the dependencies of a NewPopularModel for Dagger's MembersInjector contract. It holds one
 * Provider per dependency, and injectMembers pulls a value from each in a fixed order. The first
 * two go through PullToRefreshModel_MembersInjector's static helpers, and the last three go
 * through this class's own helpers. DataManager is requested through two separate providers: one
 * for the parent's setter and one for this class's dataManager signature.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.NewPopularApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewPopularModel_MembersInjector
    implements MembersInjector<NewPopularModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> setDataManagerProvider;

  private final Provider<NewPopularApiManager> newPopularApiManagerProvider;

  /**
   * This is kept apart from setDataManagerProvider, so each call to injectMembers makes two
   * separate get() calls for DataManager. Both receive the same object only if the binding behind
   * them is scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public NewPopularModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<NewPopularApiManager> newPopularApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.setDataManagerProvider = setDataManagerProvider;
    this.newPopularApiManagerProvider = newPopularApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory that only forwards to the constructor. Callers must pass the providers in this
   * exact order, because the two DataManager providers share a type and would still compile if
   * swapped.
   */
  public static MembersInjector<NewPopularModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> setDataManagerProvider,
      Provider<NewPopularApiManager> newPopularApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new NewPopularModel_MembersInjector(syncApiManagerProvider, setDataManagerProvider, newPopularApiManagerProvider, dataManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(NewPopularModel instance) {
    // Members handled by the parent's injector are filled before this class's own members, so the
    // parent part of the instance is ready first.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, setDataManagerProvider.get());
    // Each of the three remaining helpers has an empty body, but get() is still called on its
    // provider here, so any work the provider does still happens.
    injectNewPopularApiManager(instance, newPopularApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.NewPopularModel.newPopularApiManager")
  public static void injectNewPopularApiManager(NewPopularModel instance,
      NewPopularApiManager newPopularApiManager) {
    // Nothing is stored on the model.
  }

  @InjectedFieldSignature("air.com.musclemotion.model.NewPopularModel.dataManager")
  public static void injectDataManager(NewPopularModel instance, DataManager dataManager) {
    // Nothing is stored on the model.
  }

  @InjectedFieldSignature("air.com.musclemotion.model.NewPopularModel.preferences")
  public static void injectPreferences(NewPopularModel instance, SharedPreferences preferences) {
    // Nothing is stored on the model.
  }
}
