/*
 * Fills the three injectable fields of a BaseLanguageModel: the auth API manager, shared
 * preferences and the positive-experience provider. Each comes from a provider held by this
 * injector. The type parameter only carries the model's presenter type through, so one injector
 * class serves every BaseLanguageModel whatever its presenter. injectMembers asks each provider
 * once per call and passes the result to the matching static method, which assigns the public
 * field directly.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.interfaces.presenter.IBaseLanguagePA;
import air.com.musclemotion.network.api.AuthApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseLanguageModel_MembersInjector<T extends IBaseLanguagePA.MA> implements MembersInjector<BaseLanguageModel<T>> {
  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Unlike its sibling fields this name lacks the Provider suffix, but it still holds a provider,
   * not the instance itself.
   */
  private final Provider<PositiveExperienceProvider> positiveExperienceProvider;

  public BaseLanguageModel_MembersInjector(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.positiveExperienceProvider = positiveExperienceProvider;
  }

  /**
   * The presenter type is inferred at the call site and does not change what gets injected.
   */
  public static <T extends IBaseLanguagePA.MA> MembersInjector<BaseLanguageModel<T>> create(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider) {
    return new BaseLanguageModel_MembersInjector<T>(apiManagerProvider, preferencesProvider, positiveExperienceProvider);
  }

  @Override
  public void injectMembers(BaseLanguageModel<T> instance) {
    // Fields are set in declaration order; each step is a plain assignment independent of the
    // others.
    injectApiManager(instance, apiManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPositiveExperienceProvider(instance, positiveExperienceProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseLanguageModel.apiManager")
  public static <T extends IBaseLanguagePA.MA> void injectApiManager(
      BaseLanguageModel<T> instance, AuthApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseLanguageModel.preferences")
  public static <T extends IBaseLanguagePA.MA> void injectPreferences(
      BaseLanguageModel<T> instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseLanguageModel.positiveExperienceProvider")
  public static <T extends IBaseLanguagePA.MA> void injectPositiveExperienceProvider(
      BaseLanguageModel<T> instance,
      PositiveExperienceProvider positiveExperienceProvider) {
    instance.positiveExperienceProvider = positiveExperienceProvider;
  }
}
