/*
 * Dagger factory that builds AuthApiManager around the Retrofit instance from the graph. get()
 * resolves the Retrofit provider first and then delegates to the static provision method.
 * Singleton caching comes from the component, as recorded in ScopeMetadata.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.AuthApiManager;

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
public final class BaseNetModule_ProvideApiManagerFactory implements Factory<AuthApiManager> {
  private final BaseNetModule module;

  /**
   * Resolved on every get(), so the Retrofit instance comes from whatever scope the component
   * gives that binding.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiManager get() {
    return provideApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideApiManagerFactory(module, retrofitProvider);
  }

  /**
   * Wraps the provided Retrofit in a new AuthApiManager; checkNotNullFromProvides rejects a null
   * result.
   */
  public static AuthApiManager provideApiManager(BaseNetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(new AuthApiManager(retrofit));
  }
}
