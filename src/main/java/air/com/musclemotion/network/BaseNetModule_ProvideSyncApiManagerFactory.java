/*
 * Dagger factory that supplies a SyncApiManager built on the shared Retrofit instance. get()
 * resolves Retrofit from its provider and passes it to the static provideSyncApiManager, which
 * also works directly with an existing Retrofit; create() builds the factory from a module and a
 * Retrofit provider.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.SyncApiManager;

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
public final class BaseNetModule_ProvideSyncApiManagerFactory implements Factory<SyncApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideSyncApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A new manager is built per call; nothing is cached in this factory.
   */
  @Override
  public SyncApiManager get() {
    return provideSyncApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideSyncApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideSyncApiManagerFactory(module, retrofitProvider);
  }

  public static SyncApiManager provideSyncApiManager(BaseNetModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(new SyncApiManager(retrofit));
  }
}
