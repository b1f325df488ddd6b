/*
 * The Gson response body whose "exercises" array becomes a list of ExerciseItem, next to the
 * fields it inherits from BaseTimestampModel.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.ExerciseItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All exercise videos with their details.
 */
public class Exercises extends BaseTimestampModel {

    @SerializedName("exercises")
    private List<ExerciseItem> exercises;

    /**
     * This is null when the JSON has no "exercises" key.
     */
    public List<ExerciseItem> getExercises() {
        return exercises;
    }
}
