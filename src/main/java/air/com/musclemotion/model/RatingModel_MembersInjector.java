/*
 * Fills a RatingModel's two fields straight from their providers, preferences first and the events
 * manager second. It calls no parent injector, so members declared on BaseModel are not set by
 * this class. RatingModel's constructor triggers this injector, so both fields are non-null once
 * the constructor returns.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RatingModel_MembersInjector
    implements MembersInjector<RatingModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  public RatingModel_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
  }

  public static MembersInjector<RatingModel> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    return new RatingModel_MembersInjector(preferencesProvider, mainPositiveEventsManagerProvider);
  }

  @Override
  public void injectMembers(RatingModel instance) {
    // The order matters only if a provider depends on the other's side effects; each field is
    // written exactly once for each call.
    injectPreferences(instance, preferencesProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
  }

  /**
   * These static helpers are public, so other code can set a single field without building the
   * injector.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.RatingModel.preferences")
  public static void injectPreferences(RatingModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.RatingModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(RatingModel instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }
}
