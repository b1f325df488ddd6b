/*
 * Holds four optional text fields and merges them field by field against a default, where this
 * object's non-null values win.
 */
package air.com.musclemotion.common.pricing

data class ToggleProContact(
        val first_line: String? = null,
        val second_line: String? = null,
        val third_line: String? = null,
        val button: String? = null
)

fun ToggleProContact?.mergeWithDefault(default: ToggleProContact?): ToggleProContact? {
    if (this == null) return default
    if (default == null) return this

    /**
     * Example: if this has only button set and the default has all four, the result keeps this
     * button and takes the three lines from default.
     */
    return copy(
            first_line = first_line ?: default.first_line,
            second_line = second_line ?: default.second_line,
            third_line = third_line ?: default.third_line,
            button = button ?: default.button
    )
}
