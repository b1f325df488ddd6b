/*
 * Holds settings for an app version prompt, with every field nullable. mergeWithDefault combines
 * two instances field by field: the receiver's non-null values win, and its null fields are filled
 * from the argument.
 */
package air.com.musclemotion.data.remote.response.firebase

data class AppVersionResponse(
    val active: Int? = null,
    val android_latest_build_number: Int? = null,
    val cancel_button_title: String? = null,
    val continue_button_title: String? = null,
    val message_header: String? = null,
    val message_text: String? = null
)

fun AppVersionResponse?.mergeWithDefault(response: AppVersionResponse?): AppVersionResponse? {
    /**
     * If either side is null, the other is returned unchanged, so two nulls give null.
     */
    return if (this == null) {
        response
    } else {
        if (response == null) {
            this
        } else {
            // For example, a receiver with only active = 1, merged with a response holding active
            // = 0 and message_text, yields active 1 plus that message_text.
            this.copy(
                active = this.active ?: response.active,
                android_latest_build_number = this.android_latest_build_number ?: response.android_latest_build_number,
                cancel_button_title = this.cancel_button_title ?: response.cancel_button_title,
                continue_button_title = this.continue_button_title ?: response.continue_button_title,
                message_header = this.message_header ?: response.message_header,
                message_text = this.message_text ?: response.message_text
            )
        }
    }
}
