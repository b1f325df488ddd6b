/*
 * Dagger factory that supplies a FavoritesCacheManager wrapped around a FavoriteApiManager. get()
 * resolves the API manager from its provider first and then constructs the cache manager on it
 * through the static provideFavoritesCacheManager. Through that provider this factory sits one
 * step above the Retrofit-based FavoriteApiManager factory.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetModule_ProvideFavoritesCacheManagerFactory implements Factory<FavoritesCacheManager> {
  private final BaseNetModule module;

  /**
   * Resolved on each get(), so the cache manager receives whatever manager this provider yields at
   * that moment.
   */
  private final Provider<FavoriteApiManager> favoriteApiManagerProvider;

  public BaseNetModule_ProvideFavoritesCacheManagerFactory(BaseNetModule module,
      Provider<FavoriteApiManager> favoriteApiManagerProvider) {
    this.module = module;
    this.favoriteApiManagerProvider = favoriteApiManagerProvider;
  }

  @Override
  public FavoritesCacheManager get() {
    return provideFavoritesCacheManager(module, favoriteApiManagerProvider.get());
  }

  public static BaseNetModule_ProvideFavoritesCacheManagerFactory create(BaseNetModule module,
      Provider<FavoriteApiManager> favoriteApiManagerProvider) {
    return new BaseNetModule_ProvideFavoritesCacheManagerFactory(module, favoriteApiManagerProvider);
  }

  public static FavoritesCacheManager provideFavoritesCacheManager(BaseNetModule instance,
      FavoriteApiManager favoriteApiManager) {
    // A fresh cache manager is built per call; a null result would throw NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(new FavoritesCacheManager(favoriteApiManager));
  }
}
