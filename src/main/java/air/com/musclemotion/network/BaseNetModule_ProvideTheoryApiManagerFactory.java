/*
 * Dagger factory that supplies a TheoryApiManager built on the shared Retrofit instance. get()
 * resolves Retrofit from its provider and forwards it to the static provideTheoryApiManager, which
 * can also be used directly when a Retrofit exists; create() pairs a module with a Retrofit
 * provider.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.TheoryApiManager;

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
public final class BaseNetModule_ProvideTheoryApiManagerFactory implements Factory<TheoryApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideTheoryApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call yields a new manager, because this class caches nothing.
   */
  @Override
  public TheoryApiManager get() {
    return provideTheoryApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideTheoryApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideTheoryApiManagerFactory(module, retrofitProvider);
  }

  public static TheoryApiManager provideTheoryApiManager(BaseNetModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(new TheoryApiManager(retrofit));
  }
}
