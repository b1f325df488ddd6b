/*
 * Dagger members injector that fills LoginPresenter's two injected fields from providers.
 * injectMembers takes one value from each provider and assigns fbHelper and then validator. The
 * static inject methods set a single field each. Because the fields are written directly, they
 * must stay accessible from this package.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.FacebookHelper;
import air.com.musclemotion.utils.ValidateUtils;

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
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<FacebookHelper> fbHelperProvider;

  private final Provider<ValidateUtils> validatorProvider;

  public LoginPresenter_MembersInjector(Provider<FacebookHelper> fbHelperProvider,
      Provider<ValidateUtils> validatorProvider) {
    this.fbHelperProvider = fbHelperProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<FacebookHelper> fbHelperProvider,
      Provider<ValidateUtils> validatorProvider) {
    return new LoginPresenter_MembersInjector(fbHelperProvider, validatorProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // The providers are queried again on each call, so whether instances are shared depends on how
    // those providers are bound.
    injectFbHelper(instance, fbHelperProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.LoginPresenter.fbHelper")
  public static void injectFbHelper(LoginPresenter instance, FacebookHelper fbHelper) {
    instance.fbHelper = fbHelper;
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.LoginPresenter.validator")
  public static void injectValidator(LoginPresenter instance, ValidateUtils validator) {
    instance.validator = validator;
  }
}
