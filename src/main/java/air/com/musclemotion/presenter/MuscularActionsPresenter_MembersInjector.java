/*
 * Dagger members injector that supplies MuscularActionsPresenter's single injected field.
 * injectMembers takes one FavoritesCacheManager from the provider and writes it straight into the
 * public field. The static method lets that field be set on its own. The presenter reads the field
 * while building items, so it must be filled before any actions are built.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.FavoritesCacheManager;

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
public final class MuscularActionsPresenter_MembersInjector implements MembersInjector<MuscularActionsPresenter> {
  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  public MuscularActionsPresenter_MembersInjector(
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  public static MembersInjector<MuscularActionsPresenter> create(
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new MuscularActionsPresenter_MembersInjector(favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(MuscularActionsPresenter instance) {
    // The provider is queried once per injected instance, and any sharing depends on the
    // provider's binding.
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.MuscularActionsPresenter.favoritesCacheManager")
  public static void injectFavoritesCacheManager(MuscularActionsPresenter instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
