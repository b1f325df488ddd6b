/*
 * A Dagger module whose three singletons build on each other: the Gson feeds the converter
 * factory, and the client reads the injected SharedPreferences on every call. The client's
 * interceptors run in the order they are added: host selection first, then the header step, then
 * body logging, which therefore sees the final headers.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.common.Constants;
import air.com.musclemotion.entities.AssetExtendedDeserializer;
import air.com.musclemotion.realm.RealmListConverter;
import air.com.musclemotion.realm.RealmListIntegersConverter;
import air.com.musclemotion.utils.TypeTokenManager;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network pieces the generated BaseNetModule_* factories take from the module itself: the
 * Gson that reads Realm lists and assets, its converter, and the shared OkHttp client.
 */
@Module
public class BaseNetModule {

    @Provides
    @Singleton
    Gson provideGson() {
        // TypeTokenManager.get() supplies the generic Type objects that the adapters are keyed by.
        TypeTokenManager types = TypeTokenManager.get();
        // Each adapter applies only to the exact Type it is registered for, so a field declared
        // with any other generic type falls back to Gson's default parsing.
        return new GsonBuilder()
                .registerTypeAdapter(types.getRealmStringRealmListType(), new RealmListConverter())
                .registerTypeAdapter(types.getRealmIntegerRealmListType(), new RealmListIntegersConverter())
                .registerTypeAdapter(types.getAssetType(), new AssetExtendedDeserializer())
                .create();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        // Retrofit parses bodies through this Gson, so the adapters above apply to every response
        // read through this factory.
        return GsonConverterFactory.create(gson);
    }

    /**
     * Every call goes to the host of "sp_server" and carries the signed-in user's token (none for
     * a guest) and the content language.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(SharedPreferences preferences) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new LocalHttpLogger());
        // BODY level prints headers and whole bodies of requests and responses.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Both timeouts are 60 seconds and apply to every call made through this client.
        return new OkHttpClient.Builder()
                .readTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(new HostSelectionInterceptor())
                .addInterceptor(chain -> {
                    // The language and the token are read on each request rather than once when
                    // the client is built, so a preference change applies to the next call; the
                    // language falls back to "en".
                    Request.Builder request = chain.request().newBuilder()
                            .header(NetworkConstants.LANGUAGE_ID, preferences.getString(Constants.SP_LANGUAGE, "en"));
                    String token = preferences.getString(Constants.SP_TOKEN, null);
                    if (token != null) {
                        // header() replaces any token header the request already carried instead
                        // of adding a second one.
                        request.header(NetworkConstants.TOKEN, token);
                    }
                    return chain.proceed(request.build());
                })
                .addInterceptor(logging)
                .build();
    }
}
