/*
 * Declares a credential source: whether it is available on this device, plus get and clear
 * requests that take an executor, an optional cancellation signal, and a callback for the result
 * or typed exception.
 */
package unnamed

import android.content.Context
import android.os.CancellationSignal

import java.util.concurrent.Executor

interface CredentialProvider {
    fun isAvailableOnDevice(): Boolean

    fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: Callback<GetCredentialResponse, GetCredentialException>
    )

    fun onClearCredential(
        request: ClearCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: Callback<Void?, ClearCredentialException>
    )
}
