/*
 * Sets the five injectable fields of a BaseProfileModel from Dagger providers. The constructor or
 * create stores the providers, and injectMembers asks each one for a value on every call. It fills
 * the three fields belonging to BaseLanguageModel through that class's static injectors first,
 * then the two payment API managers through the static methods here.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.BluesnapApiManager;
import air.com.musclemotion.network.api.FastspringApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseProfileModel_MembersInjector implements MembersInjector<BaseProfileModel> {
  /**
   * Providers are kept rather than values, so each injectMembers call obtains its objects at
   * injection time, not at construction.
   */
  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PositiveExperienceProvider> positiveExperienceProvider;

  private final Provider<BluesnapApiManager> bluesnapApiManagerProvider;

  private final Provider<FastspringApiManager> fastspringApiManagerProvider;

  public BaseProfileModel_MembersInjector(Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider,
      Provider<BluesnapApiManager> bluesnapApiManagerProvider,
      Provider<FastspringApiManager> fastspringApiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.positiveExperienceProvider = positiveExperienceProvider;
    this.bluesnapApiManagerProvider = bluesnapApiManagerProvider;
    this.fastspringApiManagerProvider = fastspringApiManagerProvider;
  }

  /**
   * Same as calling the constructor; the argument order must match the constructor's.
   */
  public static MembersInjector<BaseProfileModel> create(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider,
      Provider<BluesnapApiManager> bluesnapApiManagerProvider,
      Provider<FastspringApiManager> fastspringApiManagerProvider) {
    return new BaseProfileModel_MembersInjector(apiManagerProvider, preferencesProvider,
        positiveExperienceProvider, bluesnapApiManagerProvider, fastspringApiManagerProvider);
  }

  /**
   * Writes straight into the field, so it can also set a BluesnapApiManager on an existing
   * instance without any provider; the field must therefore stay reachable from this package.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BaseProfileModel.bluesnapApiManager")
  public static void injectBluesnapApiManager(BaseProfileModel instance,
      BluesnapApiManager bluesnapApiManager) {
    instance.bluesnapApiManager = bluesnapApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseProfileModel.fastspringApiManager")
  public static void injectFastspringApiManager(BaseProfileModel instance,
      FastspringApiManager fastspringApiManager) {
    instance.fastspringApiManager = fastspringApiManager;
  }

  @Override
  public void injectMembers(BaseProfileModel instance) {
    // Inherited fields from BaseLanguageModel are set first through its static injectors, then the
    // two fields declared on BaseProfileModel.
    BaseLanguageModel_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseLanguageModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, positiveExperienceProvider.get());
    injectBluesnapApiManager(instance, bluesnapApiManagerProvider.get());
    injectFastspringApiManager(instance, fastspringApiManagerProvider.get());
  }
}
