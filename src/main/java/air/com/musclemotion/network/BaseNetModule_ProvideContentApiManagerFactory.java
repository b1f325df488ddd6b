/*
 * Dagger factory for ContentApiManager. Unlike the other API managers, it does not take Retrofit
 * from the graph. It builds its own OkHttp client and Retrofit instance, and only the Gson
 * converter comes from a provider. The base URL is read from default shared preferences, so the
 * server choice is fixed when this provision runs.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.App;
import air.com.musclemotion.network.api.ContentApiManager;

import android.preference.PreferenceManager;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetModule_ProvideContentApiManagerFactory implements Factory<ContentApiManager> {
  private final BaseNetModule module;

  /**
   * The only dependency taken from the graph; it is resolved on each get().
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public BaseNetModule_ProvideContentApiManagerFactory(BaseNetModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public ContentApiManager get() {
    return provideContentApiManager(module, gsonConverterFactoryProvider.get());
  }

  public static BaseNetModule_ProvideContentApiManagerFactory create(BaseNetModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new BaseNetModule_ProvideContentApiManagerFactory(module, gsonConverterFactoryProvider);
  }

  public static ContentApiManager provideContentApiManager(BaseNetModule instance,
      GsonConverterFactory gsonConverterFactory) {
    // Starts from a new client's builder, so settings not changed here keep OkHttp defaults.
    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
    TimeUnit unit = TimeUnit.SECONDS;
    // Read and connect timeouts are 60 seconds each; the write timeout is not set here.
    builder.readTimeout(60L, unit);
    builder.connectTimeout(60L, unit);
    // Added as an application interceptor, so it sees every request made through this client.
    builder.addInterceptor(new ContentApiInterceptor());
    OkHttpClient client = builder.build();
    // base URL comes from the stored server preference, falling back to the default server
    Retrofit retrofit = new Retrofit.Builder().client(client)
        .baseUrl(PreferenceManager.getDefaultSharedPreferences(App.getApp())
            .getString("sp_server", NetworkConstants.getDefaultServerUrl()))
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    // The base URL is captured once, so a later change to "sp_server" does not affect a manager
    // that was already built; Retrofit also rejects a base URL whose path does not end in "/".
    return Preconditions.checkNotNullFromProvides(new ContentApiManager(retrofit));
  }
}
