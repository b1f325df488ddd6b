/*
 * Fills the three @Inject fields of LoginActivity from Dagger providers. injectMembers calls get()
 * on each provider in a fixed order (preferences, positive-experience provider, banner manager)
 * and assigns each result directly to the activity's public field. Each static inject method
 * writes one field and can be used on its own. create builds the same injector as the constructor.
 * LoginActivity triggers this through injector().inject(this) in setupContent.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.utils.BannerManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are kept rather than instances: get() runs at every injectMembers call, and the
   * binding's scope decides whether it returns a shared or a new object.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PositiveExperienceProvider> positiveExperienceProvider;

  private final Provider<BannerManager> bannerManagerProvider;

  public LoginActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider,
      Provider<BannerManager> bannerManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.positiveExperienceProvider = positiveExperienceProvider;
    this.bannerManagerProvider = bannerManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider,
      Provider<BannerManager> bannerManagerProvider) {
    return new LoginActivity_MembersInjector(preferencesProvider, positiveExperienceProvider, bannerManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A provider that throws stops the fields after it from being set.
    injectPreferences(instance, preferencesProvider.get());
    injectPositiveExperienceProvider(instance, positiveExperienceProvider.get());
    injectBannerManager(instance, bannerManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("air.com.musclemotion.view.activities.LoginActivity.preferences")
  public static void injectPreferences(LoginActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.view.activities.LoginActivity.positiveExperienceProvider")
  public static void injectPositiveExperienceProvider(LoginActivity instance,
      PositiveExperienceProvider positiveExperienceProvider) {
    instance.positiveExperienceProvider = positiveExperienceProvider;
  }

  @InjectedFieldSignature("air.com.musclemotion.view.activities.LoginActivity.bannerManager")
  public static void injectBannerManager(LoginActivity instance, BannerManager bannerManager) {
    instance.bannerManager = bannerManager;
  }
}
