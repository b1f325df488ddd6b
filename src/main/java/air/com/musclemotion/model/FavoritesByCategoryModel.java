/*
 * Subclass of FavoritesListModel that adds nothing and only passes its presenter actions to it.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IFavoritesListPA;

public class FavoritesByCategoryModel extends FavoritesListModel {

    public FavoritesByCategoryModel(IFavoritesListPA.MA modelActions) {
        super(modelActions);
    }

}
