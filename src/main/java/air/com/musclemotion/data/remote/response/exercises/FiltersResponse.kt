package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as op9

/**
 * Holds AssetsFilterResponse items; the list itself is non-null and may be empty.
 */
data class FiltersResponse(@op9("filters") val filters: List<AssetsFilterResponse>)
