/*
 * Fills the presenter's two injected fields from Dagger providers: create or the constructor keeps
 * the providers, and injectMembers takes one value from each and writes it through the static
 * setters.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheorySubSubChapterPresenter_MembersInjector implements MembersInjector<TheorySubSubChapterPresenter> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  public TheorySubSubChapterPresenter_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  public static MembersInjector<TheorySubSubChapterPresenter> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new TheorySubSubChapterPresenter_MembersInjector(preferencesProvider, favoritesCacheManagerProvider);
  }

  // Preferences is written before favoritesCacheManager; neither setter checks its value for null.
  @Override
  public void injectMembers(TheorySubSubChapterPresenter instance) {
    // Each call takes a value from its provider at that moment, so whether instances are shared
    // between presenters depends on that provider's scope.
    injectPreferences(instance, preferencesProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  // The static setters write straight into the presenter's public fields, so each can also be
  // called alone for one field.
  @InjectedFieldSignature("air.com.musclemotion.presenter.TheorySubSubChapterPresenter.preferences")
  public static void injectPreferences(TheorySubSubChapterPresenter instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.TheorySubSubChapterPresenter.favoritesCacheManager")
  public static void injectFavoritesCacheManager(TheorySubSubChapterPresenter instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
