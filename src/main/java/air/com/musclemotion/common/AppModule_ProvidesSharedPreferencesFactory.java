/*
 * Dagger factory that supplies SharedPreferences by delegating to getSharedPreferences on its
 * AppModule, which returns the app's default preferences.
 */
package air.com.musclemotion.common;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module);
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(AppModule module) {
    return new AppModule_ProvidesSharedPreferencesFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null. The factory caches nothing, so
   * each get() asks PreferenceManager again.
   */
  public static SharedPreferences providesSharedPreferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSharedPreferences());
  }
}
