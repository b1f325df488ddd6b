/*
 * Holds nullable texts for the high-rating case and fills missing ones from a defaults instance.
 */
package air.com.musclemotion.data.remote.response.firebase.raiting

import androidx.annotation.Keep

@Keep
data class HighRatingModel(
    val android_send_to_store_button: String? = null,
    val android_body_text: String? = null,
    val body_text_orange_part: String? = null
)

/**
 * A null receiver returns the default and a null default returns the receiver; otherwise receiver
 * values win and only null fields are copied from the default into a new instance, leaving the
 * receiver unchanged.
 */
fun HighRatingModel?.mergeWithDefault(model: HighRatingModel?): HighRatingModel? {
    return this?.let {
        model?.let { defaultModel ->
            copy(
                android_send_to_store_button =
                android_send_to_store_button ?: defaultModel.android_send_to_store_button,
                android_body_text = android_body_text ?: defaultModel.android_body_text,
                body_text_orange_part = body_text_orange_part
                    ?: defaultModel.body_text_orange_part
            )
        } ?: this
    } ?: model
}
