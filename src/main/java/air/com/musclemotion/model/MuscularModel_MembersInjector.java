/*
 * Sets MuscularModel's two public injected fields, app and contentApiManager, from two providers.
 * injectMembers takes one value from each provider per call, app first, and the static inject
 * methods set a single field each so other injectors can reuse them.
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
public final class MuscularModel_MembersInjector implements MembersInjector<MuscularModel> {
  private final Provider<App> appProvider;

  private final Provider<ContentApiManager> contentApiManagerProvider;

  public MuscularModel_MembersInjector(Provider<App> appProvider,
      Provider<ContentApiManager> contentApiManagerProvider) {
    this.appProvider = appProvider;
    this.contentApiManagerProvider = contentApiManagerProvider;
  }

  public static MembersInjector<MuscularModel> create(Provider<App> appProvider,
      Provider<ContentApiManager> contentApiManagerProvider) {
    return new MuscularModel_MembersInjector(appProvider, contentApiManagerProvider);
  }

  @Override
  public void injectMembers(MuscularModel instance) {
    // Each call asks the providers again, so whether models share one instance depends on how
    // those providers are scoped.
    injectApp(instance, appProvider.get());
    injectContentApiManager(instance, contentApiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularModel.app")
  public static void injectApp(MuscularModel instance, App app) {
    instance.app = app;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularModel.contentApiManager")
  public static void injectContentApiManager(MuscularModel instance,
      ContentApiManager contentApiManager) {
    instance.contentApiManager = contentApiManager;
  }
}
