/*
 * Sets BuyNowModel's two injectable fields, preferences and then authApiManager, from their own
 * providers.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.AuthApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BuyNowModel_MembersInjector implements MembersInjector<BuyNowModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AuthApiManager> authApiManagerProvider;

  public BuyNowModel_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<AuthApiManager> authApiManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.authApiManagerProvider = authApiManagerProvider;
  }

  /**
   * Static factory that keeps the constructor's argument order.
   */
  public static MembersInjector<BuyNowModel> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AuthApiManager> authApiManagerProvider) {
    return new BuyNowModel_MembersInjector(preferencesProvider, authApiManagerProvider);
  }

  @Override
  public void injectMembers(BuyNowModel instance) {
    // Each provider's get() is called once per injectMembers call. Preferences are set before the
    // API manager.
    injectPreferences(instance, preferencesProvider.get());
    injectAuthApiManager(instance, authApiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BuyNowModel.preferences")
  public static void injectPreferences(BuyNowModel instance, SharedPreferences preferences) {
    // Both inject methods write fields directly, so preferences and authApiManager must stay
    // non-private.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BuyNowModel.authApiManager")
  public static void injectAuthApiManager(BuyNowModel instance, AuthApiManager authApiManager) {
    instance.authApiManager = authApiManager;
  }
}
