/*
 * Response that wraps one MuscleEJ under the JSON key muscle, together with the inherited
 * current_timestamp.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.MuscleEJ;

import com.google.gson.annotations.SerializedName;

public class MuscleCategory extends BaseTimestampModel {

    @SerializedName("muscle")
    private MuscleEJ muscle;

    public MuscleEJ getMuscle() {
        return muscle;
    }

    public void setMuscle(MuscleEJ muscle) {
        this.muscle = muscle;
    }
}
