/*
 * Response that lists MuscleEx objects under the JSON key muscles. Gson creates them as standalone
 * objects, not rows read from Realm.
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MusclesEx extends BaseTimestampModel {

    @SerializedName("muscles")
    private List<MuscleEx> muscles;

    public List<MuscleEx> getMuscles() {
        return muscles;
    }

    public void setMuscles(List<MuscleEx> muscles) {
        this.muscles = muscles;
    }
}
