/*
 * Declares one shared integer constant, set to -1, inside a singleton object.
 */
package air.com.musclemotion.utils

object AppConstantsKT {
    const val INVALID_CODE = -1
}
