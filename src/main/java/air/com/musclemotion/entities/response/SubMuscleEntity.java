/*
 * Gson target holding the reply's "submuscle" object as a SubMuscleCJ, plus inherited
 * BaseTimestampModel fields; null if the key is absent.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.SubMuscleCJ;

import com.google.gson.annotations.SerializedName;

/**
 * @description main submuscle entity
 */
public class SubMuscleEntity extends BaseTimestampModel {

    @SerializedName("submuscle")
    private SubMuscleCJ subMuscleCJ;

    public SubMuscleCJ getSubMuscleCJ() {
        return subMuscleCJ;
    }

    public void setSubMuscleCJ(SubMuscleCJ subMuscleCJ) {
        this.subMuscleCJ = subMuscleCJ;
    }
}
