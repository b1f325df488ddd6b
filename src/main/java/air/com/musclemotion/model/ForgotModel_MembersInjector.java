/*
 * Dagger members injector for ForgotModel that sets its one public apiManager field. create wraps
 * the provider in a new injector. injectMembers fetches an AuthApiManager on each call and hands
 * it to the static injectApiManager, which does the direct assignment and can be reused by other
 * injectors.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.AuthApiManager;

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
public final class ForgotModel_MembersInjector implements MembersInjector<ForgotModel> {
  // The provider is held for the injector's lifetime and queried again on every injectMembers
  // call.
  private final Provider<AuthApiManager> apiManagerProvider;

  public ForgotModel_MembersInjector(Provider<AuthApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<ForgotModel> create(
      Provider<AuthApiManager> apiManagerProvider) {
    return new ForgotModel_MembersInjector(apiManagerProvider);
  }

  @Override
  public void injectMembers(ForgotModel instance) {
    injectApiManager(instance, apiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ForgotModel.apiManager")
  public static void injectApiManager(ForgotModel instance, AuthApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
