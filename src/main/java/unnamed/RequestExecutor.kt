package unnamed

import okhttp3.Call

/**
 * OkHttp's Call under the name the copied OkHttp pieces (CancellableTask.Creator,
 * ConnectionEventListener) give it: one request, run at once or queued.
 */
interface RequestExecutor : Call
