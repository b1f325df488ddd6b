/*
 * Assigns the injected fields of a TheoryBaseVideoModel from four providers. injectMembers takes
 * one instance from each provider in a fixed order and passes it to the matching static inject
 * method. Those methods can also be called separately.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.TheoryApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TheoryBaseVideoModel_MembersInjector implements MembersInjector<TheoryBaseVideoModel> {
  /**
   * Each provider is asked for an instance on every injectMembers call, so whether models share an
   * instance depends on the provider.
   */
  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TheoryApiManager> apiManagerProvider;

  public TheoryBaseVideoModel_MembersInjector(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider) {
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<TheoryBaseVideoModel> create(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DataManager> dataManagerProvider,
      Provider<TheoryApiManager> apiManagerProvider) {
    return new TheoryBaseVideoModel_MembersInjector(mainPositiveEventsManagerProvider, preferencesProvider, dataManagerProvider, apiManagerProvider);
  }

  /**
   * The annotation records the field's full name, so renaming the field in the model also means
   * changing this string.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.TheoryBaseVideoModel.apiManager")
  public static void injectApiManager(TheoryBaseVideoModel instance, TheoryApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheoryBaseVideoModel.dataManager")
  public static void injectDataManager(TheoryBaseVideoModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.TheoryBaseVideoModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(TheoryBaseVideoModel instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }

  /**
   * The argument is not stored anywhere, so the preferences instance has no effect on the model.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.TheoryBaseVideoModel.preferences")
  public static void injectPreferences(TheoryBaseVideoModel instance,
      SharedPreferences preferences) {
    // the model keeps no preferences field
  }

  /**
   * The order is events manager, preferences, data manager, then API manager. The preferences
   * provider is still queried even though its value is discarded.
   */
  @Override
  public void injectMembers(TheoryBaseVideoModel instance) {
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }
}
