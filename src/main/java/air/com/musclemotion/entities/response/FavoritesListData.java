/*
 * The Gson response body whose "favorites" array becomes a list of FavoriteItem, next to the
 * fields it inherits from BaseTimestampModel.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.FavoriteItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's favourite videos.
 */
public class FavoritesListData extends BaseTimestampModel {

    @SerializedName("favorites")
    private List<FavoriteItem> favorites;

    /**
     * This is null when the JSON has no "favorites" key.
     */
    public List<FavoriteItem> getFavorites() {
        return favorites;
    }
}
