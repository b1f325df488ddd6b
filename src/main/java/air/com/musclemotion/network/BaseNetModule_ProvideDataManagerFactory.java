/*
 * Dagger factory that supplies DataManager built from the SharedPreferences binding in the graph.
 * get() resolves the preferences provider and hands the result to the static provision method.
 * Singleton caching is handled by the component, as noted in ScopeMetadata.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.common.DataManager;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final BaseNetModule module;

  /**
   * Resolved on each get(), so the preferences instance depends on how the component scopes that
   * binding.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public BaseNetModule_ProvideDataManagerFactory(BaseNetModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DataManager get() {
    return provideDataManager(module, preferencesProvider.get());
  }

  public static BaseNetModule_ProvideDataManagerFactory create(BaseNetModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseNetModule_ProvideDataManagerFactory(module, preferencesProvider);
  }

  /**
   * Wraps the given preferences in a new DataManager; checkNotNullFromProvides throws if the
   * result is null.
   */
  public static DataManager provideDataManager(BaseNetModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(new DataManager(preferences));
  }
}
