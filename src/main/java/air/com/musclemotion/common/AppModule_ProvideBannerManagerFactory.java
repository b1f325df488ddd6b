/*
 * Dagger factory for BannerManager: get() pulls SharedPreferences from its provider and passes
 * them to provideBannerManager, which constructs the manager directly.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.utils.BannerManager;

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
public final class AppModule_ProvideBannerManagerFactory implements Factory<BannerManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideBannerManagerFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BannerManager get() {
    return provideBannerManager(module, preferencesProvider.get());
  }

  public static AppModule_ProvideBannerManagerFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideBannerManagerFactory(module, preferencesProvider);
  }

  /**
   * Builds a new BannerManager on every call. This factory keeps no cache, so reuse of one
   * instance, as the Singleton scope metadata asks for, has to come from whatever wraps the
   * factory.
   */
  public static BannerManager provideBannerManager(AppModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(new BannerManager(preferences));
  }
}
