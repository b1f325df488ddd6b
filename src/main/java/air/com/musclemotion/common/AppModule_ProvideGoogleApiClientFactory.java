/*
 * Dagger factory that supplies GoogleApiClient by calling getGoogleApiClient on its AppModule.
 */
package air.com.musclemotion.common;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final AppModule module;

  public AppModule_ProvideGoogleApiClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiClient get() {
    return provideGoogleApiClient(module);
  }

  public static AppModule_ProvideGoogleApiClientFactory create(AppModule module) {
    return new AppModule_ProvideGoogleApiClientFactory(module);
  }

  /**
   * Each call runs the module method again and so builds another client with the same sign-in
   * options; the Singleton scope is only recorded as metadata on this class.
   */
  public static GoogleApiClient provideGoogleApiClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGoogleApiClient());
  }
}
