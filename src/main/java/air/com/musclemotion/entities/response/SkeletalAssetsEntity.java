/*
 * Gson target whose "assets" array becomes a list of AssetCJ, next to the fields inherited from
 * BaseTimestampModel.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.AssetCJ;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description data from skeletal assets api
 */
public class SkeletalAssetsEntity extends BaseTimestampModel {

    /**
     * Null when the key is absent, empty for an empty array.
     */
    @SerializedName("assets")
    private List<AssetCJ> assets;

    public List<AssetCJ> getAssets() {
        return assets;
    }

    public void setAssets(List<AssetCJ> assets) {
        this.assets = assets;
    }
}
