/*
 * Dagger factory for FastspringApiManager: get() takes a Retrofit from its provider and hands it
 * to provideFastspringApiManager, which builds the manager around it.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.network.api.FastspringApiManager;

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
public final class AppModule_ProvideFastspringApiManagerFactory implements Factory<FastspringApiManager> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFastspringApiManagerFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FastspringApiManager get() {
    return provideFastspringApiManager(module, retrofitProvider.get());
  }

  public static AppModule_ProvideFastspringApiManagerFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFastspringApiManagerFactory(module, retrofitProvider);
  }

  /**
   * A new manager is built per call around the given Retrofit. The factory holds no cached
   * instance, so the Singleton scope shown in its metadata is not enforced here.
   */
  public static FastspringApiManager provideFastspringApiManager(AppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(new FastspringApiManager(retrofit));
  }
}
