/*
 * Holds nullable texts and email details for the low-rating case, with a merge that fills null
 * fields from a defaults instance.
 */
package air.com.musclemotion.data.remote.response.firebase.raiting

import androidx.annotation.Keep

@Keep
data class LowRatingModel(
    val body_text: String? = null,
    val body_text_orange_part: String? = null,
    val email_send_button: String? = null,
    val email_us_address: String? = null,
    val email_subject: String? = null
)

/**
 * Returns the default for a null receiver and the receiver for a null default; otherwise any
 * non-null receiver value is kept, so a null body_text with a default body_text set takes the
 * default's text.
 */
fun LowRatingModel?.mergeWithDefault(model: LowRatingModel?): LowRatingModel? {
    return this?.let {
        model?.let { defaultModel ->
            copy(
                body_text = body_text ?: defaultModel.body_text,
                body_text_orange_part = body_text_orange_part ?: defaultModel.body_text_orange_part,
                email_send_button = email_send_button ?: defaultModel.email_send_button,
                email_us_address = email_us_address ?: defaultModel.email_us_address,
                email_subject = email_subject ?: defaultModel.email_subject
            )
        } ?: this
    } ?: model
}
