/*
 * Adds one action, refreshFavorites, to HomeScreenModel and forwards it to a FavoritesCacheManager
 * that the constructor injects right after the parent is built.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.INewPopularScreenMA;
import air.com.musclemotion.interfaces.presenter.INewPopularScreenPA;
import air.com.musclemotion.utils.FavoritesCacheManager;

import javax.inject.Inject;

public class NewPopularScreenModel extends HomeScreenModel<INewPopularScreenPA.MA> implements INewPopularScreenMA {

    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    public NewPopularScreenModel(INewPopularScreenPA.MA modelActions) {
        super(modelActions);
        // favoritesCacheManager stays null until this line runs, so nothing reached from the super
        // constructor may call refreshFavorites.
        injector().inject(this);
    }

    @Override
    public void refreshFavorites() {
        favoritesCacheManager.refreshFavorites();
    }
}
