/*
 * Sets the single injectable field of a BasePaymentModel, its SharedPreferences, from a provider.
 * injectMembers gets a value from the provider on each call and passes it to the static
 * injectPreferences, which writes the public field directly. The presenter type parameter is
 * carried through unchanged.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IBasePaymentPA;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasePaymentModel_MembersInjector<PA extends IBasePaymentPA.MA> implements MembersInjector<BasePaymentModel<PA>> {
  private final Provider<SharedPreferences> preferencesProvider;

  public BasePaymentModel_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static <PA extends IBasePaymentPA.MA> MembersInjector<BasePaymentModel<PA>> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new BasePaymentModel_MembersInjector<PA>(preferencesProvider);
  }

  @Override
  public void injectMembers(BasePaymentModel<PA> instance) {
    // loadPlans reads this field, so injection has to happen before plans are loaded.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BasePaymentModel.preferences")
  public static <PA extends IBasePaymentPA.MA> void injectPreferences(
      BasePaymentModel<PA> instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
