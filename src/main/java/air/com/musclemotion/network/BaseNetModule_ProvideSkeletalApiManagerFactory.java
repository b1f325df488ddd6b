/*
 * Dagger factory that supplies a SkeletalApiManager built on the shared Retrofit instance. get()
 * resolves Retrofit from its provider and forwards it to the static provideSkeletalApiManager,
 * which can be called directly when a Retrofit is already available; create() ties a module to a
 * Retrofit provider.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.SkeletalApiManager;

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
public final class BaseNetModule_ProvideSkeletalApiManagerFactory implements Factory<SkeletalApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideSkeletalApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Constructs a new manager on each call, since no instance is kept in this class.
   */
  @Override
  public SkeletalApiManager get() {
    return provideSkeletalApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideSkeletalApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideSkeletalApiManagerFactory(module, retrofitProvider);
  }

  public static SkeletalApiManager provideSkeletalApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(new SkeletalApiManager(retrofit));
  }
}
