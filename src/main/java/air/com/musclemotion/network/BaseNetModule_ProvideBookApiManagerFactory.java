/*
 * Dagger factory that builds BookApiManager from the Retrofit binding in the graph. get() fetches
 * Retrofit from its provider and passes it to the static provision method. The Singleton scope in
 * ScopeMetadata is enforced by the component, not by this class.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.BookApiManager;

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
public final class BaseNetModule_ProvideBookApiManagerFactory implements Factory<BookApiManager> {
  private final BaseNetModule module;

  /**
   * Queried on each get() rather than at construction, so the Retrofit instance is created lazily.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideBookApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookApiManager get() {
    return provideBookApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideBookApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideBookApiManagerFactory(module, retrofitProvider);
  }

  /**
   * Creates a new BookApiManager for the given Retrofit; checkNotNullFromProvides throws on a null
   * result.
   */
  public static BookApiManager provideBookApiManager(BaseNetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(new BookApiManager(retrofit));
  }
}
