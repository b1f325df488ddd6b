package unnamed

import java.io.IOException
import okhttp3.Response as Response2

interface NetworkCallback {
    fun onResponse(response: Response2)

    /**
     * The error path receives the failing task together with its IOException.
     */
    fun onError(
        task: CancellableTask,
        e: IOException,
    )
}
