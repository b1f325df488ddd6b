/*
 * Members injector that fills the three @Inject fields of FavoritePresenter. A component builds it
 * through create with one Provider per dependency; injectMembers then asks each Provider for an
 * instance and assigns the fields in a fixed order: API manager, positive events manager, cache
 * manager. The static inject methods set a single field each and can be called without an injector
 * instance.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.FavoriteApiManager;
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
    "rawtypes"
})
public final class FavoritePresenter_MembersInjector implements MembersInjector<FavoritePresenter> {
  // Providers are kept rather than their values, so each injectMembers call performs a new lookup;
  // whether that yields a new or shared instance depends on each Provider's scope.
  private final Provider<FavoriteApiManager> favoriteApiManagerProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  public FavoritePresenter_MembersInjector(
      Provider<FavoriteApiManager> favoriteApiManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.favoriteApiManagerProvider = favoriteApiManagerProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  public static MembersInjector<FavoritePresenter> create(
      Provider<FavoriteApiManager> favoriteApiManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new FavoritePresenter_MembersInjector(favoriteApiManagerProvider, mainPositiveEventsManagerProvider, favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(FavoritePresenter instance) {
    // Provider.get runs here, at injection time, so a dependency that fails to build throws from
    // injectMembers before the later fields are set.
    injectFavoriteApiManager(instance, favoriteApiManagerProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  // The annotation records the fully qualified target field; direct assignment works because that
  // field is public.
  @InjectedFieldSignature("air.com.musclemotion.presenter.FavoritePresenter.favoriteApiManager")
  public static void injectFavoriteApiManager(FavoritePresenter instance,
      FavoriteApiManager favoriteApiManager) {
    instance.favoriteApiManager = favoriteApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.FavoritePresenter.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(FavoritePresenter instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.FavoritePresenter.favoritesCacheManager")
  public static void injectFavoritesCacheManager(FavoritePresenter instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
