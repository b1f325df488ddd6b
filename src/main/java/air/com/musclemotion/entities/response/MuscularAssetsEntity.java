/*
 * Response that carries a list of AssetCJ under the JSON key assets, together with the inherited
 * current_timestamp.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.AssetCJ;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MuscularAssetsEntity extends BaseTimestampModel {

    @SerializedName("assets")
    private List<AssetCJ> assets;

    public List<AssetCJ> getAssets() {
        return assets;
    }

    public void setAssets(List<AssetCJ> assets) {
        this.assets = assets;
    }
}
