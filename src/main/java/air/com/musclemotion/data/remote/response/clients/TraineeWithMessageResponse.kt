/*
 * Pairs a server message with the trainee object nested under the JSON user key.
 */
package air.com.musclemotion.data.remote.response.clients

data class TraineeWithMessageResponse(
    val message: String,
    val user: TraineeResponse
)
