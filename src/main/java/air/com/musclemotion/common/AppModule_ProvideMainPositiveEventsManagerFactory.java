/*
 * Dagger factory for MainPositiveEventsManager, which depends on both SharedPreferences and a
 * PositiveExperienceProvider. get() resolves the two providers, preferences first, and hands the
 * values to provideMainPositiveEventsManager, which constructs the manager directly.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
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
public final class AppModule_ProvideMainPositiveEventsManagerFactory implements Factory<MainPositiveEventsManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Resolved anew on each get(); the manager shares a PositiveExperienceProvider with other
   * consumers only if this provider returns a cached instance.
   */
  private final Provider<PositiveExperienceProvider> positiveExperienceProvider;

  public AppModule_ProvideMainPositiveEventsManagerFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.positiveExperienceProvider = positiveExperienceProvider;
  }

  @Override
  public MainPositiveEventsManager get() {
    return provideMainPositiveEventsManager(module, preferencesProvider.get(), positiveExperienceProvider.get());
  }

  public static AppModule_ProvideMainPositiveEventsManagerFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider) {
    return new AppModule_ProvideMainPositiveEventsManagerFactory(module, preferencesProvider, positiveExperienceProvider);
  }

  /**
   * Builds a new manager per call, passing preferences and the experience provider in the order
   * the MainPositiveEventsManager constructor takes them. No instance is kept here, so
   * single-instance reuse depends on the wrapping component.
   */
  public static MainPositiveEventsManager provideMainPositiveEventsManager(AppModule instance,
      SharedPreferences preferences, PositiveExperienceProvider positiveExperienceProvider) {
    return Preconditions.checkNotNullFromProvides(new MainPositiveEventsManager(preferences, positiveExperienceProvider));
  }
}
