/*
 * Pairs an id with a date that stays an unparsed string.
 */
package air.com.musclemotion.data.remote.response.plan

data class StartDateResponse(

    val id: String,
    val date: String

)
