/*
 * Dagger factory that assembles the Retrofit instance behind every API manager factory. get()
 * resolves the converter factory and the OkHttpClient from their providers and passes both to the
 * static provideRetrofit. That method reads the server from the default preferences, so the base
 * URL is fixed when Retrofit is built; a later change to the stored server does not reach an
 * existing Retrofit by itself.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.App;

import android.preference.PreferenceManager;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final BaseNetModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BaseNetModule_ProvideRetrofitFactory(BaseNetModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved before Retrofit is built, so Gson and OkHttp are set up first.
    return provideRetrofit(module, gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static BaseNetModule_ProvideRetrofitFactory create(BaseNetModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BaseNetModule_ProvideRetrofitFactory(module, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  /**
   * Retrofit asks converter factories in the order they were added, so the Gson converter is
   * consulted before the Moshi one, and RxJava2CallAdapterFactory lets API interfaces return
   * RxJava 2 types. The stored server string must be a valid URL; Retrofit's baseUrl rejects one
   * whose path does not end in "/" with IllegalArgumentException. When no server is stored, the
   * value from NetworkConstants.getDefaultServerUrl() is used.
   */
  public static Retrofit provideRetrofit(BaseNetModule instance,
      GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient) {
    // Base URL comes from the server chosen in the default preferences
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder().client(okHttpClient)
        .baseUrl(PreferenceManager.getDefaultSharedPreferences(App.getApp())
            .getString("sp_server", NetworkConstants.getDefaultServerUrl()))
        .addConverterFactory(gsonConverterFactory)
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build());
  }
}
