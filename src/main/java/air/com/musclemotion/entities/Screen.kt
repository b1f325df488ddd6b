/*
 * Holds header text, subheader text and an image index for one screen; Serializable allows Java
 * serialization.
 */
package air.com.musclemotion.entities

import com.google.firebase.database.IgnoreExtraProperties
import java.io.Serializable

@IgnoreExtraProperties
class Screen(
    var header: String? = null,
    var image_index_v2: Int = 0,
    var subheader: String? = null
) : Serializable
