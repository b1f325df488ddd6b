/*
 * Dagger MembersInjector for SkeletalModel. It holds a provider for each injected field and, when
 * asked, assigns one instance from each to the model's public app and contentApiManager fields.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.network.api.ContentApiManager;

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
public final class SkeletalModel_MembersInjector implements MembersInjector<SkeletalModel> {
  // Whether get() returns a new or a shared instance depends on how the binding is scoped.
  private final Provider<App> appProvider;

  private final Provider<ContentApiManager> contentApiManagerProvider;

  public SkeletalModel_MembersInjector(Provider<App> appProvider,
      Provider<ContentApiManager> contentApiManagerProvider) {
    this.appProvider = appProvider;
    this.contentApiManagerProvider = contentApiManagerProvider;
  }

  public static MembersInjector<SkeletalModel> create(Provider<App> appProvider,
      Provider<ContentApiManager> contentApiManagerProvider) {
    return new SkeletalModel_MembersInjector(appProvider, contentApiManagerProvider);
  }

  @Override
  public void injectMembers(SkeletalModel instance) {
    // Sets app before contentApiManager, and asks each provider once per injected model.
    injectApp(instance, appProvider.get());
    injectContentApiManager(instance, contentApiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalModel.app")
  public static void injectApp(SkeletalModel instance, App app) {
    instance.app = app;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalModel.contentApiManager")
  public static void injectContentApiManager(SkeletalModel instance,
      ContentApiManager contentApiManager) {
    instance.contentApiManager = contentApiManager;
  }
}
