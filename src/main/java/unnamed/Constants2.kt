/*
 * Holds one shared ConstantsInfo instance, which Java reads as a static field.
 */
package unnamed

interface Constants2 {
    companion object {
        @JvmField
        val DEFAULT: ConstantsInfo = ConstantsInfo()
    }
}
