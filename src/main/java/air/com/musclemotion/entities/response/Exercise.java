/*
 * Response that wraps a single AssetExtendedEJ under the JSON key exercise, together with the
 * inherited current_timestamp.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.AssetExtendedEJ;

import com.google.gson.annotations.SerializedName;

public class Exercise extends BaseTimestampModel {
    
    @SerializedName("exercise")
    private AssetExtendedEJ exercise;

    public AssetExtendedEJ getExercise() {
        return exercise;
    }

    public void setExercise(AssetExtendedEJ exercise) {
        this.exercise = exercise;
    }
}
