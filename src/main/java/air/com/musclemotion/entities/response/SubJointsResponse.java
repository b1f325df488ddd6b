/*
 * Wraps the single "subjoint" object of a reply as a SubJointCJ; the field stays null when the key
 * is missing.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.SubJointCJ;

import com.google.gson.annotations.SerializedName;

public class SubJointsResponse extends BaseTimestampModel {

    @SerializedName("subjoint")
    private SubJointCJ subJoint;

    public SubJointCJ getSubJoint() {
        return subJoint;
    }

    public void setSubJoint(SubJointCJ subJoint) {
        this.subJoint = subJoint;
    }
}
