/*
 * Dagger factory that supplies a FavoriteApiManager built on the shared Retrofit instance. get()
 * takes a Retrofit from the injected provider and passes it to the static
 * provideFavoriteApiManager, which can also be called directly with a ready Retrofit; create()
 * wires a factory from a module and a provider.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.FavoriteApiManager;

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
public final class BaseNetModule_ProvideFavoriteApiManagerFactory implements Factory<FavoriteApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideFavoriteApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Builds a new manager on every call, because this class keeps no cached copy.
   */
  @Override
  public FavoriteApiManager get() {
    return provideFavoriteApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideFavoriteApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideFavoriteApiManagerFactory(module, retrofitProvider);
  }

  public static FavoriteApiManager provideFavoriteApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(new FavoriteApiManager(retrofit));
  }
}
