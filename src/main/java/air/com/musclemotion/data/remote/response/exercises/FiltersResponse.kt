/*
 * Wraps the JSON filters array as a list of AssetsFilterResponse entries.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class FiltersResponse(@SerializedName("filters") val filters: List<AssetsFilterResponse>)
