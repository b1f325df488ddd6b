/*
 * Dagger factory that supplies the OkHttpClient through the module's provideOkHttpClient, giving
 * it the app's SharedPreferences. get() resolves the preferences from its provider before
 * delegating. The client it returns is the one the Retrofit factory takes, so any interceptors or
 * settings the module adds apply to all Retrofit calls.
 */
package air.com.musclemotion.network;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BaseNetModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public BaseNetModule_ProvideOkHttpClientFactory(BaseNetModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Preferences are resolved on each call and handed to the module, which builds a new client.
    return provideOkHttpClient(module, preferencesProvider.get());
  }

  public static BaseNetModule_ProvideOkHttpClientFactory create(BaseNetModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseNetModule_ProvideOkHttpClientFactory(module, preferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(BaseNetModule instance,
      SharedPreferences preferences) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(preferences));
  }
}
