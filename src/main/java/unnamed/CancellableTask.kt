/*
 * Describes a cloneable, cancellable task tied to an okhttp Request, plus a Creator that builds a
 * RequestExecutor from a Request.
 */
package unnamed

import okhttp3.Request

interface CancellableTask : Cloneable {

    fun cancel()

    interface Creator {
        fun create(request: Request): RequestExecutor
    }

    fun getRequest(): Request

    fun isActive(): Boolean

    fun onResult(networkCallback: NetworkCallback)
}
