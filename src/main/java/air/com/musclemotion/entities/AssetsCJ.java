/*
 * Realm and Gson wrapper that pairs the AssetCJ entries under the asset key with a content string.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class AssetsCJ extends RealmObject {

    @Expose
    @SerializedName("asset")
    private RealmList<AssetCJ> asset;

    @Expose
    @SerializedName("content")
    private String content;

    /**
     * Setting asset to null matches the field default; it stays null until JSON or setAsset
     * supplies a list.
     */
    public AssetsCJ() {
        asset = null;
    }

    public List<AssetCJ> getAsset() {
        return asset;
    }

    public String getContent() {
        return content;
    }

    public void setAsset(RealmList<AssetCJ> asset) {
        this.asset = asset;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
