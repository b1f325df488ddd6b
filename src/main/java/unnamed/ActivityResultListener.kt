/*
 * Callback taking a request code and a possibly null result intent.
 */
package unnamed

import android.content.Intent

interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, data: Intent?)
}
