/*
 * Response that carries BonesJointsCJ entries under the JSON key subjoints. It shares its element
 * type with BonesJointsEntity, and only the key differs.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.BonesJointsCJ;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BonesSubJoints extends BaseTimestampModel {

    /**
     * Camel-case Java name for the all-lowercase JSON key subjoints.
     */
    @SerializedName("subjoints")
    private List<BonesJointsCJ> subJoints;

    public List<BonesJointsCJ> getSubJoints() {
        return subJoints;
    }

    public void setSubJoints(List<BonesJointsCJ> subJoints) {
        this.subJoints = subJoints;
    }
}
