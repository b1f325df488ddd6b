/*
 * Dagger factory that supplies Gson by calling the module's provideGson; it needs no other
 * dependency, so it is the start of the Gson to converter to Retrofit chain.
 */
package air.com.musclemotion.network;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetModule_ProvideGsonFactory implements Factory<Gson> {
  private final BaseNetModule module;

  public BaseNetModule_ProvideGsonFactory(BaseNetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Calls the module on every get(), so no Gson instance is held here.
    return provideGson(module);
  }

  public static BaseNetModule_ProvideGsonFactory create(BaseNetModule module) {
    return new BaseNetModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(BaseNetModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
