/*
 * Exposes an integer value and a score, with shared defaults in DEFAULT.
 */
package unnamed

interface Scorable {
    val value: Int

    fun score(): Int

    companion object {
        @JvmField
        val DEFAULT: ScorableDefaults = ScorableDefaults.INSTANCE
    }
}
