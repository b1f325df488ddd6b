/*
 * Runs one of the log-in screen's coroutine bodies, chosen by variant. The choices are collecting
 * the view model's loading-type, event or UI-state flow into a LoginFlowCollector, running the
 * fragment's initialize, or repeating a collection while the fragment is at least STARTED. Variant
 * 1 and the else branch wrap variants 0 and 4 in repeatOnLifecycle, which cancels the collection
 * when the lifecycle drops below STARTED and restarts it when the lifecycle returns. launchIn
 * starts a variant as a new job, and loginFragmentCoroutine runs one inside the caller's scope.
 */
package unnamed

import air.com.musclemotion.ui.login.LoginFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class LoginFragmentCoroutine(
    val fragment: LoginFragment,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A variant outside 0 to 4 falls to the else branch and repeats variant 4's UI-state
        // collection.
        when (variant) {
            0 -> fragment.viewModel.changeLoadingType.collect(LoginFlowCollector(fragment, 0))
            // repeatOnLifecycle suspends until the lifecycle is destroyed, so this variant does
            // not return before then.
            1 -> fragment.repeatOnLifecycle(Lifecycle.State.STARTED, LoginFragmentCoroutine(fragment, 0))
            2 -> fragment.initialize(fragment.requireContext())
            3 -> fragment.viewModel.events.collect(LoginFlowCollector(fragment, 1))
            4 -> fragment.viewModel.uiState.collect(LoginFlowCollector(fragment, 2))
            else -> fragment.repeatOnLifecycle(Lifecycle.State.STARTED, LoginFragmentCoroutine(fragment, 4))
        }
    }

    companion object {
        /** Runs [block] in [scope]. */
        @JvmStatic
        fun launchIn(scope: CoroutineScope, block: LoginFragmentCoroutine): Job = scope.launch { block(this) }
    }
}

/** Runs the log-in screen's coroutine [ptype] (see [LoginFragmentCoroutine]). */
suspend fun LoginFragment.loginFragmentCoroutine(ptype: Int) = coroutineScope {
    LoginFragmentCoroutine(this@loginFragmentCoroutine, ptype).invoke(this)
}
