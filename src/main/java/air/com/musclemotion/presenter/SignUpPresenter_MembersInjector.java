/*
 * Sets SignUpPresenter's fbHelper field from a Dagger Provider, taking a fresh get() on each
 * injectMembers call.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.FacebookHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenter> {
  private final Provider<FacebookHelper> fbHelperProvider;

  public SignUpPresenter_MembersInjector(Provider<FacebookHelper> fbHelperProvider) {
    this.fbHelperProvider = fbHelperProvider;
  }

  public static MembersInjector<SignUpPresenter> create(Provider<FacebookHelper> fbHelperProvider) {
    return new SignUpPresenter_MembersInjector(fbHelperProvider);
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider's scope.
    injectFbHelper(instance, fbHelperProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.SignUpPresenter.fbHelper")
  public static void injectFbHelper(SignUpPresenter instance, FacebookHelper fbHelper) {
    // The field is assigned directly, which is why fbHelper must stay non-private.
    instance.fbHelper = fbHelper;
  }
}
