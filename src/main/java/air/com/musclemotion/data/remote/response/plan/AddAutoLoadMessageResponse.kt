/*
 * Pairs a server message with the single autoload record it returned.
 */
package air.com.musclemotion.data.remote.response.plan

data class AddAutoLoadMessageResponse(
    val message: String,
    val autoload: AutoLoadResponse
)
