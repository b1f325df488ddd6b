package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as op9

/**
 * Both fields are non-null with no defaults, so every construction must supply them.
 */
data class SubFilterResponse(
    @op9("id") val id: String,
    @op9("title") val title: String
)
