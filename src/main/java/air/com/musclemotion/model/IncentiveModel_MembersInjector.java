/*
 * Dagger members injector that assigns IncentiveModel's public mainPositiveEventsManager field.
 * The constructor and create only store the provider. injectMembers asks the provider for a
 * manager on each call and passes it to the static injectMainPositiveEventsManager, which does the
 * assignment. The @InjectedFieldSignature string names the exact field that this setter writes.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;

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
public final class IncentiveModel_MembersInjector implements MembersInjector<IncentiveModel> {
  // The provider is kept for the injector's lifetime and queried once for each instance injected.
  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  public IncentiveModel_MembersInjector(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
  }

  public static MembersInjector<IncentiveModel> create(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    return new IncentiveModel_MembersInjector(mainPositiveEventsManagerProvider);
  }

  @Override
  public void injectMembers(IncentiveModel instance) {
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.IncentiveModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(IncentiveModel instance, MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }
}
