/*
 * Wraps a list of steps as a request payload, keeping the list by reference.
 */
package air.com.musclemotion.entities.workout;

import io.realm.RealmList;

public class EditStepsRequest {
    private RealmList<StepEntity> steps;

    public EditStepsRequest(RealmList<StepEntity> steps) {
        this.steps = steps;
    }
}
