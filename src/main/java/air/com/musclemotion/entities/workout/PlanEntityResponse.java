/*
 * Reply holding a server message and one plan, with read-only getters.
 */
package air.com.musclemotion.entities.workout;

public class PlanEntityResponse {

    private String message;
    private PlanEntity plan;

    public String getMessage() {
        return message;
    }

    public PlanEntity getPlan() {
        return plan;
    }
}
