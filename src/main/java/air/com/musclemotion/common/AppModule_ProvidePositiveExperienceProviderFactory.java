/*
 * Dagger factory for PositiveExperienceProvider: get() obtains SharedPreferences from its provider
 * and passes them to providePositiveExperienceProvider, which constructs the object directly.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;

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
public final class AppModule_ProvidePositiveExperienceProviderFactory implements Factory<PositiveExperienceProvider> {
  private final AppModule module;

  /**
   * Supplies the preferences the new PositiveExperienceProvider is built on; it is read once per
   * get() call.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvidePositiveExperienceProviderFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PositiveExperienceProvider get() {
    return providePositiveExperienceProvider(module, preferencesProvider.get());
  }

  public static AppModule_ProvidePositiveExperienceProviderFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvidePositiveExperienceProviderFactory(module, preferencesProvider);
  }

  /**
   * Creates a new PositiveExperienceProvider for each call. The factory stores nothing, so the
   * Singleton scope in its metadata must be applied by whatever wraps it.
   */
  public static PositiveExperienceProvider providePositiveExperienceProvider(AppModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(new PositiveExperienceProvider(preferences));
  }
}
