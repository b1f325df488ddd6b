/*
 * Dagger factory that supplies the GsonConverterFactory used for JSON conversion. get() resolves a
 * Gson from its provider and passes it to the module's provideGsonConverterFactory through the
 * static helper. The result is the converter that the Retrofit factory takes as a dependency, so
 * the Gson configuration chosen by the module shapes every Gson-converted body.
 */
package air.com.musclemotion.network;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final BaseNetModule module;

  private final Provider<Gson> gsonProvider;

  public BaseNetModule_ProvideGsonConverterFactoryFactory(BaseNetModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // Gson is fetched first because the converter is built from it.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static BaseNetModule_ProvideGsonConverterFactoryFactory create(BaseNetModule module,
      Provider<Gson> gsonProvider) {
    return new BaseNetModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(BaseNetModule instance,
      Gson gson) {
    // Delegates construction to the module; a null from it throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
