/*
 * Dagger factory that supplies FacebookHelper; each get() call builds one through
 * provideFacebookHelper, which needs no other dependency.
 */
package air.com.musclemotion.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFacebookHelperFactory implements Factory<FacebookHelper> {
  private final AppModule module;

  public AppModule_ProvideFacebookHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FacebookHelper get() {
    return provideFacebookHelper(module);
  }

  public static AppModule_ProvideFacebookHelperFactory create(AppModule module) {
    return new AppModule_ProvideFacebookHelperFactory(module);
  }

  /**
   * Returns a fresh helper every time; this class does no caching, so the Singleton scope has to
   * be applied by whatever wraps it.
   */
  public static FacebookHelper provideFacebookHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(new FacebookHelper());
  }
}
