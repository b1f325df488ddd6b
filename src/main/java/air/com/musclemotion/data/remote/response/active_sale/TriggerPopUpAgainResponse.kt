/*
 * Carries the settings for showing a pop-up again; the active flag, date, time and mode all stay
 * raw strings, unparsed here.
 */
package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName

data class TriggerPopUpAgainResponse(
    @SerializedName("active")
    val active: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("mode")
    val mode: String
)
