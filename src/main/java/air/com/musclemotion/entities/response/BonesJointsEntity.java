/*
 * Response that carries a list of BonesJointsCJ under the JSON key bones, together with the
 * inherited current_timestamp.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.BonesJointsCJ;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BonesJointsEntity extends BaseTimestampModel {

    @SerializedName("bones")
    private List<BonesJointsCJ> bones;

    public List<BonesJointsCJ> getBones() {
        return bones;
    }

    public void setBones(List<BonesJointsCJ> bones) {
        this.bones = bones;
    }
}
