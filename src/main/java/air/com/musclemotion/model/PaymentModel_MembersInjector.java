/*
 * Fills a PaymentModel's dependencies. It first uses BasePaymentModel_MembersInjector for
 * preferences, then handles the model's own events manager and API manager. Only
 * mainPositiveEventsManager is written onto the instance here, which is the field that
 * trackPaymentScreen uses.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.AuthApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentModel_MembersInjector implements MembersInjector<PaymentModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  /**
   * This provider is still asked for a value on every injectMembers call, although its helper
   * stores nothing.
   */
  private final Provider<AuthApiManager> apiManagerProvider;

  public PaymentModel_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<AuthApiManager> apiManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<PaymentModel> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<AuthApiManager> apiManagerProvider) {
    return new PaymentModel_MembersInjector(preferencesProvider, mainPositiveEventsManagerProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(PaymentModel instance) {
    // The base payment model's member is set before the subclass's own members.
    BasePaymentModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.PaymentModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(PaymentModel instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }

  /**
   * Empty body: the AuthApiManager passed in is dropped, and the instance keeps whatever
   * apiManager value it already had.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.PaymentModel.apiManager")
  public static void injectApiManager(PaymentModel instance, AuthApiManager apiManager) {
    // Nothing is stored on the model.
  }
}
