/*
 * Dagger members injector for IntroductionModel, built from three providers: shared preferences,
 * Gson and the auth API manager. injectMembers queries all three in order, but only the
 * preferences value is stored on the model. The Gson and API manager setters have empty bodies, so
 * those instances are fetched and then discarded.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.AuthApiManager;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroductionModel_MembersInjector implements MembersInjector<IntroductionModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthApiManager> apiManagerProvider;

  public IntroductionModel_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthApiManager> apiManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<IntroductionModel> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthApiManager> apiManagerProvider) {
    return new IntroductionModel_MembersInjector(preferencesProvider, gsonProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(IntroductionModel instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  // This is the only assignment here; setViewed depends on the preferences field being set before
  // it runs.
  @InjectedFieldSignature("air.com.musclemotion.model.IntroductionModel.preferences")
  public static void injectPreferences(IntroductionModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.IntroductionModel.gson")
  public static void injectGson(IntroductionModel instance, Gson gson) {
    // IntroductionModel keeps no gson field to set.
  }

  @InjectedFieldSignature("air.com.musclemotion.model.IntroductionModel.apiManager")
  public static void injectApiManager(IntroductionModel instance, AuthApiManager apiManager) {
    // IntroductionModel keeps no apiManager field to set.
  }
}
