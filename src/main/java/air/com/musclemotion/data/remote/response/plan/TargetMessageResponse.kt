/*
 * Pairs a message string with a nested TargetResponse decoded from JSON.
 */
package air.com.musclemotion.data.remote.response.plan

data class TargetMessageResponse(

    val message: String,
    val target: TargetResponse

)
