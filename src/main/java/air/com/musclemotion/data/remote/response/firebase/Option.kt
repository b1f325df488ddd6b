package air.com.musclemotion.data.remote.response.firebase

/**
 * Variant information: a plan discount flag, an id and a list of screens
 */
data class Option(
    var plan_discount: Boolean = false,
    var id: String? = null,
    var screens: ArrayList<Screen>? = null
)
