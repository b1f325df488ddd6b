/*
 * Holds an active flag, zeroed counters and an option_id; since every property has a default,
 * Kotlin also generates a no-argument constructor.
 */
package air.com.musclemotion.data.remote.response.firebase

data class PositiveEvent(
    var active: Boolean = false,
    var days: Int = 0,
    var videos: Int = 0,
    var folders: Int = 0,
    var muscles: Int = 0,
    var launches: Int = 0,
    var iap_clicks: Int = 0,
    var clicks: Int = 0,
    var pricing_menu_watch: Int = 0,
    var option_id: String = ""
)
