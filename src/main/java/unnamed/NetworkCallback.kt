/*
 * Receives an OkHttp Response, or an IOException together with its CancellableTask.
 */
package unnamed

import java.io.IOException
import okhttp3.Response

interface NetworkCallback {
    fun onResponse(response: Response)

    fun onError(
        task: CancellableTask,
        e: IOException,
    )
}
