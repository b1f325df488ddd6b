package unnamed

import java.io.IOException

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
