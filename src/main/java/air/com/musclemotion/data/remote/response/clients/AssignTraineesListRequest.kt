/*
 * Wraps AssignTraineeRequest entries in a plans list; Gson still serializes this private field
 * through reflection.
 */
package air.com.musclemotion.data.remote.response.clients

data class AssignTraineesListRequest(
    private var plans: List<AssignTraineeRequest>
)
