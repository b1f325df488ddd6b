/*
 * Dagger factory that supplies the App by delegating to getApp on the AppModule it holds.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.App;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideApp(module);
  }

  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if getApp returns null, so the module must have been
   * constructed with a non-null App.
   */
  public static App provideApp(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getApp());
  }
}
