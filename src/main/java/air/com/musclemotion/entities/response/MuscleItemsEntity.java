/*
 * Response that carries MuscleItemCJ entries from the JSON key submuscles, together with the
 * inherited current_timestamp.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.MuscleItemCJ;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MuscleItemsEntity extends BaseTimestampModel {

    /**
     * The JSON key submuscles appears in Java as muscleItems.
     */
    @SerializedName("submuscles")
    private List<MuscleItemCJ> muscleItems;

    public List<MuscleItemCJ> getMuscleItems() {
        return muscleItems;
    }

    public void setMuscleItems(List<MuscleItemCJ> muscleItems) {
        this.muscleItems = muscleItems;
    }
}
