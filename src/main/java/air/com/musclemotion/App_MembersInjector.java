/*
 * Fills the six dependency fields of an App instance from Dagger providers. The constructor or
 * create stores one Provider per dependency without calling it. injectMembers then calls get() on
 * each provider and passes the value to the matching static inject method, which assigns it
 * straight to the App field. The static inject methods can also be called on their own to set a
 * single field.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.utils.BannerManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings("all")
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Each provider stays unresolved until injectMembers runs and is the source for exactly one App
   * field.
   */
  private final Provider<AuthApiManager> authApiManagerProvider;

  private final Provider<ContentApiManager> contentApiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PositiveExperienceProvider> positiveExperienceProvider;

  private final Provider<BannerManager> bannerManagerProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  /**
   * Only stores the providers, so building the injector creates none of the dependencies.
   */
  public App_MembersInjector(Provider<AuthApiManager> authApiManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    this.authApiManagerProvider = authApiManagerProvider;
    this.contentApiManagerProvider = contentApiManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.positiveExperienceProvider = positiveExperienceProvider;
    this.bannerManagerProvider = bannerManagerProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
  }

  /**
   * Factory equivalent of the constructor that returns the injector typed as MembersInjector<App>.
   */
  public static MembersInjector<App> create(
      Provider<AuthApiManager> authApiManagerProvider,
      Provider<ContentApiManager> contentApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    return new App_MembersInjector(authApiManagerProvider, contentApiManagerProvider, preferencesProvider, positiveExperienceProvider, bannerManagerProvider, networkConnectionManagerProvider);
  }

  /**
   * Runs get() on every call, so injecting the same App twice re-reads all six providers. If one
   * provider throws, the fields after it in this order stay unassigned.
   */
  @Override
  public void injectMembers(App instance) {
    injectAuthApiManager(instance, authApiManagerProvider.get());
    injectContentApiManager(instance, contentApiManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPositiveExperienceProvider(instance, positiveExperienceProvider.get());
    injectBannerManager(instance, bannerManagerProvider.get());
    injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
  }

  /**
   * Assigns the field directly, so App.authApiManager must be visible from this package. The
   * annotation records which field this method fills.
   */
  @InjectedFieldSignature("air.com.musclemotion.App.authApiManager")
  public static void injectAuthApiManager(App instance, AuthApiManager authApiManager) {
    instance.authApiManager = authApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.App.contentApiManager")
  public static void injectContentApiManager(App instance, ContentApiManager contentApiManager) {
    instance.contentApiManager = contentApiManager;
  }

  /**
   * Same pattern as the other inject methods; whichever SharedPreferences the provider yields
   * replaces any value already in the field.
   */
  @InjectedFieldSignature("air.com.musclemotion.App.preferences")
  public static void injectPreferences(App instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.App.positiveExperienceProvider")
  public static void injectPositiveExperienceProvider(App instance,
      PositiveExperienceProvider positiveExperienceProvider) {
    instance.positiveExperienceProvider = positiveExperienceProvider;
  }

  @InjectedFieldSignature("air.com.musclemotion.App.bannerManager")
  public static void injectBannerManager(App instance, BannerManager bannerManager) {
    instance.bannerManager = bannerManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.App.networkConnectionManager")
  public static void injectNetworkConnectionManager(App instance,
      NetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }
}
