/*
 * Holds one set's values from JSON, and every field is nullable.
 */
package air.com.musclemotion.data.remote.response.plan

data class SetResponse(

    val rest: Int?,
    val reps: Int?,
    val load: Float?,
    val time: Int?,
    val distance: Int?,
    val text: String?

)
