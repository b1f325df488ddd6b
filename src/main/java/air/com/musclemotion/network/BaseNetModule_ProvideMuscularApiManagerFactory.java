/*
 * Dagger factory that supplies a MuscularApiManager built on the shared Retrofit instance. get()
 * resolves Retrofit from its provider and passes it to the static provideMuscularApiManager, which
 * can also be invoked directly with an existing Retrofit; create() builds the factory from a
 * module and a Retrofit provider.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.MuscularApiManager;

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
public final class BaseNetModule_ProvideMuscularApiManagerFactory implements Factory<MuscularApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideMuscularApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A new manager is constructed per call; this class keeps no instance.
   */
  @Override
  public MuscularApiManager get() {
    return provideMuscularApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideMuscularApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideMuscularApiManagerFactory(module, retrofitProvider);
  }

  public static MuscularApiManager provideMuscularApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(new MuscularApiManager(retrofit));
  }
}
