/*
 * Dagger members injector for SkeletalActionsPresenter. It keeps a provider of
 * FavoritesCacheManager, and each injectMembers call asks that provider for an instance and writes
 * it into the presenter through the static injectFavoritesCacheManager helper.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.FavoritesCacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SkeletalActionsPresenter_MembersInjector implements MembersInjector<SkeletalActionsPresenter> {
  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  public SkeletalActionsPresenter_MembersInjector(
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  public static MembersInjector<SkeletalActionsPresenter> create(
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new SkeletalActionsPresenter_MembersInjector(favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(SkeletalActionsPresenter instance) {
    // get() is called again on every injection, so whether presenters share one manager depends on
    // how the provider is scoped.
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.SkeletalActionsPresenter.favoritesCacheManager")
  public static void injectFavoritesCacheManager(SkeletalActionsPresenter instance,
      FavoritesCacheManager favoritesCacheManager) {
    // Assigns the field directly, so the field must not be private and must be visible from this
    // package.
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
