/*
 * Response that wraps one AssetBoneCJ under the JSON key bone, plus the inherited
 * current_timestamp.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.AssetBoneCJ;

import com.google.gson.annotations.SerializedName;

public class BoneResponse extends BaseTimestampModel {

    @SerializedName("bone")
    private AssetBoneCJ bone;

    public AssetBoneCJ getBone() {
        return bone;
    }

    public void setBone(AssetBoneCJ bone) {
        this.bone = bone;
    }
}
