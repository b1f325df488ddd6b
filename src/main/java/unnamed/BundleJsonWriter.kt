/*
 * One method taking a Bundle, a String and any value; it may throw JSONException.
 */
package unnamed

import android.os.Bundle
import org.json.JSONException

interface BundleJsonWriter {
    @Throws(JSONException::class)
    fun putValue(p0: Bundle, p1: String, p2: Any)
}
