/*
 * Describes one option with an id, a plan discount flag and optional screens.
 */
package air.com.musclemotion.entities

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
class Option(
    var plan_discount: Boolean = false,
    var id: String? = null,
    var screens: ArrayList<Screen>? = null
)
