/*
 * Dagger factory for BluesnapApiManager: get() asks the Retrofit provider for an instance and
 * passes it to provideBluesnapApiManager, which wraps it in a new manager.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.network.api.BluesnapApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBluesnapApiManagerFactory implements Factory<BluesnapApiManager> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideBluesnapApiManagerFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BluesnapApiManager get() {
    return provideBluesnapApiManager(module, retrofitProvider.get());
  }

  public static AppModule_ProvideBluesnapApiManagerFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideBluesnapApiManagerFactory(module, retrofitProvider);
  }

  /**
   * Each call makes a new manager around the given Retrofit. Nothing is cached here despite the
   * Singleton scope metadata, so a shared instance depends on the caller.
   */
  public static BluesnapApiManager provideBluesnapApiManager(AppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(new BluesnapApiManager(retrofit));
  }
}
