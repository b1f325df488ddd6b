/*
 * Holds a nullable count and hour interval, with the same null-filling merge as
 * AppVersionResponse.
 */
package air.com.musclemotion.data.remote.response.firebase

data class Attempts(
    var count: Int? = null,
    var hours_interval: Int? = null
)

fun Attempts?.mergeWithDefault(attempts: Attempts?): Attempts? {
    return if (this == null) {
        attempts
    } else {
        if (attempts == null) {
            this
        } else {
            // Each receiver value that is not null is kept; otherwise the argument's value is
            // used.
            this.copy(
                count = this.count  ?: attempts.count,
                hours_interval = this.hours_interval  ?: attempts.hours_interval,
            )
        }
    }
}
