/*
 * Dagger-generated injector that sets SignInWithEmailPresenter's public validator field. create
 * wraps a ValidateUtils provider, and injectMembers takes one instance from it on each call. It
 * assigns that instance through the static injectValidator, which can also be used with an
 * instance already in hand.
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
public final class SignInWithEmailPresenter_MembersInjector implements MembersInjector<SignInWithEmailPresenter> {
  private final Provider<ValidateUtils> validatorProvider;

  public SignInWithEmailPresenter_MembersInjector(Provider<ValidateUtils> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<SignInWithEmailPresenter> create(
      Provider<ValidateUtils> validatorProvider) {
    return new SignInWithEmailPresenter_MembersInjector(validatorProvider);
  }

  @Override
  public void injectMembers(SignInWithEmailPresenter instance) {
    injectValidator(instance, validatorProvider.get());
  }

  /**
   * The annotation names the exact field written below, and it must match the field name in the
   * presenter.
   */
  @InjectedFieldSignature("air.com.musclemotion.presenter.SignInWithEmailPresenter.validator")
  public static void injectValidator(SignInWithEmailPresenter instance, ValidateUtils validator) {
    instance.validator = validator;
  }
}
