/*
 * Dagger members injector that fills ForgetModel's public apiManager field from a provider. create
 * is the factory entry point. injectMembers asks the provider for a manager on each call, and the
 * static injectApiManager does the plain field assignment, so it can also be called on its own.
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
public final class ForgetModel_MembersInjector implements MembersInjector<ForgetModel> {
  private final Provider<AuthApiManager> apiManagerProvider;

  public ForgetModel_MembersInjector(Provider<AuthApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<ForgetModel> create(
      Provider<AuthApiManager> apiManagerProvider) {
    return new ForgetModel_MembersInjector(apiManagerProvider);
  }

  @Override
  public void injectMembers(ForgetModel instance) {
    // There is one provider lookup per injected instance; whether that yields a shared manager or
    // a new one depends on the provider's binding.
    injectApiManager(instance, apiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ForgetModel.apiManager")
  public static void injectApiManager(ForgetModel instance, AuthApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
