/*
 * Favorite-video model that adds nothing of its own; all its behavior comes from
 * BaseFavoriteVideoModel.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IVideoFavoritePA;

import androidx.annotation.NonNull;

public class FavoriteVideoModel extends BaseFavoriteVideoModel {
    public FavoriteVideoModel(@NonNull IVideoFavoritePA.MA mA) {
        super(mA);
    }
}
