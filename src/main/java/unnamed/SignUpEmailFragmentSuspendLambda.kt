/*
 * Picks one of seven coroutine bodies for SignUpWithEmailFragment by index. The lifecycle bodies
 * start a fresh instance of a collecting body, so that collection restarts each time the view
 * reaches STARTED and is cancelled when it drops below.
 */
package unnamed

import air.com.musclemotion.ui.signup.SignUpWithEmailFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Suspend lambdas run by SignUpWithEmailFragment; index selects the body.
class SignUpEmailFragmentSuspendLambda(
    val fragment: SignUpWithEmailFragment,
    completion: Any?,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (index) {
            // Body 0 collects authEvents with callback 0.
            0 -> viewModel.authEvents.collect(SignUpEmailCallback(fragment, 0))
            // Body 1 runs body 0 while the view is at least STARTED.
            1 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SignUpEmailFragmentSuspendLambda(fragment, null, 0))
            // Body 2 initializes the fragment with its context; requireContext throws if the
            // fragment is not attached.
            2 -> fragment.initialize(fragment.requireContext())
            // Bodies 3 and 4 pair up the way 0 and 1 do, this time for errorEvents.
            3 -> viewModel.errorEvents.collect(SignUpEmailCallback(fragment, 1))
            4 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SignUpEmailFragmentSuspendLambda(fragment, null, 3))
            // Bodies 5 and 6 have no lifecycle wrapper here, so they collect for as long as the
            // scope that runs them.
            5 -> viewModel.successEvents.collect(SignUpEmailCallback(fragment, 2))
            else -> viewModel.googleEvents.collect(SignUpEmailCallback(fragment, 3))
        }
    }
}
