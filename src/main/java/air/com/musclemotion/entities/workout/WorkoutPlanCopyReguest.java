/*
 * Request body carrying an id, a name and an optional list of trainee ids, which is sent under the
 * JSON key trainee_ids.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class WorkoutPlanCopyReguest {

    private String id;

    private String name;

    @SerializedName("trainee_ids")
    @Nullable
    private List<String> traineeIds;

    public WorkoutPlanCopyReguest(final String id, final String name, @Nullable final List<String> traineeIds) {
        this.id = id;
        this.name = name;
        // A null argument leaves traineeIds null, and Gson omits null fields by default. Otherwise
        // a new ArrayList copy is kept, so later changes to the caller's list do not alter this
        // request.
        if (traineeIds != null) {
            this.traineeIds = new ArrayList<>(traineeIds);
        }
    }
}
