/*
 * Realm and Gson holder for the strings under the asset key, each wrapped in a RealmString. The
 * getter returns null when the key was absent and nothing was set.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AssetsList extends RealmObject {

    @SerializedName("asset")
    private RealmList<RealmString> assets;

    public AssetsList() {
    }

    @Nullable
    public RealmList<RealmString> getAssets() {
        return assets;
    }

    public void setAssets(RealmList<RealmString> assets) {
        this.assets = assets;
    }

}
