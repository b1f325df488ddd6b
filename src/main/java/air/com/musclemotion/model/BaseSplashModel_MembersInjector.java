/*
 * Fills the seven dependency fields of a BaseSplashModel from Dagger providers. The constructor or
 * the static create factory stores one provider per field, and injectMembers resolves each with
 * get() and passes the value to a matching static setter that writes the field directly. Each
 * setter can also be called alone to set a single field, for example in a test. The get() calls
 * run on every injectMembers call, so whether two models share an instance depends on how each
 * binding is scoped.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.BannerManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseSplashModel_MembersInjector implements MembersInjector<BaseSplashModel> {
  /**
   * The providers are kept unresolved, so one injector can fill any number of instances and
   * nothing is created until injectMembers runs.
   */
  private final Provider<PositiveExperienceProvider> positiveExperienceProvider;

  private final Provider<BannerManager> bannerManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  public BaseSplashModel_MembersInjector(
      Provider<PositiveExperienceProvider> positiveExperienceProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    // The providers are stored without null checks, so a null provider only fails later, with a
    // NullPointerException inside injectMembers.
    this.positiveExperienceProvider = positiveExperienceProvider;
    this.bannerManagerProvider = bannerManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
  }

  /**
   * Same as the constructor, and the argument order is the same; all seven parameter types differ,
   * so swapping two arguments fails to compile.
   */
  public static MembersInjector<BaseSplashModel> create(
      Provider<PositiveExperienceProvider> positiveExperienceProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    return new BaseSplashModel_MembersInjector(positiveExperienceProvider, bannerManagerProvider, preferencesProvider, apiManagerProvider, syncApiManagerProvider, dataManagerProvider, networkConnectionManagerProvider);
  }

  @Override
  public void injectMembers(BaseSplashModel instance) {
    // Fields are set in declaration order, one get() per field, so injecting two models calls
    // every provider twice.
    injectPositiveExperienceProvider(instance, positiveExperienceProvider.get());
    injectBannerManager(instance, bannerManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectSyncApiManager(instance, syncApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
  }

  /**
   * The setters assign fields directly rather than through reflection, so each target field on
   * BaseSplashModel must stay visible to this package.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.positiveExperienceProvider")
  public static void injectPositiveExperienceProvider(BaseSplashModel instance,
      PositiveExperienceProvider positiveExperienceProvider) {
    instance.positiveExperienceProvider = positiveExperienceProvider;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.bannerManager")
  public static void injectBannerManager(BaseSplashModel instance, BannerManager bannerManager) {
    instance.bannerManager = bannerManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.preferences")
  public static void injectPreferences(BaseSplashModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The value lands in the model's authApiManager field, although the parameter and signature
   * string use the name apiManager.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.apiManager")
  public static void injectApiManager(BaseSplashModel instance, AuthApiManager apiManager) {
    instance.authApiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.syncApiManager")
  public static void injectSyncApiManager(BaseSplashModel instance,
      SyncApiManager syncApiManager) {
    instance.syncApiManager = syncApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.dataManager")
  public static void injectDataManager(BaseSplashModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseSplashModel.networkConnectionManager")
  public static void injectNetworkConnectionManager(BaseSplashModel instance,
      NetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }
}
