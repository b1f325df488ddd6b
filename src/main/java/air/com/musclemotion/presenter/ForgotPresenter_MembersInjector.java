/*
 * Dagger MembersInjector that sets ForgotPresenter's public validator field from a Provider.
 * injectMembers asks the provider for one value per call and writes it through the static
 * injectValidator.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.ValidateUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPresenter_MembersInjector implements MembersInjector<ForgotPresenter> {
  private final Provider<ValidateUtils> validatorProvider;

  public ForgotPresenter_MembersInjector(Provider<ValidateUtils> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<ForgotPresenter> create(
      Provider<ValidateUtils> validatorProvider) {
    return new ForgotPresenter_MembersInjector(validatorProvider);
  }

  @Override
  public void injectMembers(ForgotPresenter instance) {
    // Exactly one provider.get per injection.
    injectValidator(instance, validatorProvider.get());
  }

  /**
   * The annotation records the fully qualified injected field; the method is static, so it can be
   * called without an injector instance.
   */
  @InjectedFieldSignature("air.com.musclemotion.presenter.ForgotPresenter.validator")
  public static void injectValidator(ForgotPresenter instance, ValidateUtils validator) {
    instance.validator = validator;
  }
}
