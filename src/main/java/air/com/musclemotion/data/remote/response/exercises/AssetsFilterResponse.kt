package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as op9

/**
 * Key "subfilters" is all lowercase, but the property is camel case subFilters.
 */
data class AssetsFilterResponse(
    @op9("id") val id: String,
    @op9("title") val title: String,
    @op9("subfilters") val subFilters: List<SubFilterResponse>
)
