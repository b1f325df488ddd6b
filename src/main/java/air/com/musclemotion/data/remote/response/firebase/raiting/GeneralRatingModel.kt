/*
 * Holds nullable general rating texts plus a not-now interval in hours, and can fill a partial
 * instance from a defaults instance field by field.
 */
package air.com.musclemotion.data.remote.response.firebase.raiting

import androidx.annotation.Keep

@Keep
data class GeneralRatingModel(
    var dont_ask_again_button: String? = null,
    var header: String? = null,
    var not_now_button: String? = null,
    var not_now_hours_interval: Int? = null,
    var sub_header: String? = null,
    var sub_header_orange_part: String? = null
)

/**
 * A null receiver yields the default and a null default yields the receiver; otherwise a new copy
 * keeps each receiver field unless it is null, so an interval of 0 stays 0 while a null interval
 * takes the default's value.
 */
fun GeneralRatingModel?.mergeWithDefault(model: GeneralRatingModel?): GeneralRatingModel? {
    return this?.let {
        model?.let { defaultModel ->
            copy(
                dont_ask_again_button = dont_ask_again_button
                    ?: defaultModel.dont_ask_again_button,
                header = header ?: defaultModel.header,
                not_now_button = not_now_button ?: defaultModel.not_now_button,
                not_now_hours_interval = not_now_hours_interval
                    ?: defaultModel.not_now_hours_interval,
                sub_header = sub_header ?: defaultModel.sub_header,
                sub_header_orange_part = sub_header_orange_part
                    ?: defaultModel.sub_header_orange_part

            )
        } ?: this
    } ?: model
}
