/*
 * Computes a Float scale for a ScaleTarget; DEFAULT is AppServices(0).
 */
package unnamed

interface ScaleCalculator {

    fun computeScale(target: ScaleTarget, startFromRight: Boolean): Float

    companion object {
        val DEFAULT: AppServices = AppServices(0)
    }
}
