/*
 * Turns a DataStore CorruptionException into a T to use in place of the corrupt data.
 */
package unnamed

import androidx.datastore.core.CorruptionException

interface CorruptionRecovery<T> {
    fun handleCorruption(ex: CorruptionException): T
}
