/*
 * Injects a DrawerContentInjection from two providers. The AuthApiManager goes into the public
 * apiManager field, and a MainPositiveEventsManager is passed to injectMainPositiveEventsManager.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.AuthApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DrawerContentInjection_MembersInjector
    implements MembersInjector<DrawerContentInjection> {
  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  /**
   * Keeps the two provider references for use on each injectMembers call.
   */
  public DrawerContentInjection_MembersInjector(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
  }

  /**
   * Static factory whose arguments keep the constructor's order.
   */
  public static MembersInjector<DrawerContentInjection> create(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    return new DrawerContentInjection_MembersInjector(apiManagerProvider, mainPositiveEventsManagerProvider);
  }

  @Override
  public void injectMembers(DrawerContentInjection instance) {
    // apiManager is set before the second provider is asked for a value. Each get() runs once per
    // call.
    injectApiManager(instance, apiManagerProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.DrawerContentInjection.apiManager")
  public static void injectApiManager(DrawerContentInjection instance, AuthApiManager apiManager) {
    // A direct write, so apiManager must remain non-private.
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.DrawerContentInjection.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(DrawerContentInjection instance, MainPositiveEventsManager mainPositiveEventsManager) {
  }
}
