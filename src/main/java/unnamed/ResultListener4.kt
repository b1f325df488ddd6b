/*
 * Callback interface whose onResult receives a controller, a destination and a Bundle.
 */
package unnamed

import android.os.Bundle

interface ResultListener4 {
    fun onResult(
        controller: i27,
        destination: a27,
        bundle: Bundle
    )
}
