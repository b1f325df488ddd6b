package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.login.LoginFragment
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the log-in screen does with its view model's flows: [kind] 0 shows the progress of a
 * request and its error, 1 offers sign-up to a social account without a user, and 2 leaves the
 * screen once the user is logged in: for the onboarding when it was not completed, else for the
 * main tabs.
 */
class LoginFlowCollector(private val fragment: LoginFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> when (value) {
                is EmptyOptions -> fragment.binding?.progressView?.visibility = View.VISIBLE
                is HideLoadingEvent -> fragment.binding?.progressView?.visibility = View.GONE
                is ErrorEvent -> fragment.onAuthFailure(value.error)
            }
            1 -> if (value is LoginEvent.SharedInstance) {
                fragment.findNavController().navigateSafe(R.id.LoginFragment, R.id.sign_up_nav_graph)
            }
            else -> if (value == true) {
                val navController = fragment.findNavController()
                val options = navOptions { popUpTo(navController.graph.id) { inclusive = true } }
                if (fragment.viewModel.settings.isOnboardingCompleted()) {
                    navController.navigate(R.id.tabs_nav_graph, bundleOf("bundle_first_launch" to true), options)
                } else {
                    navController.navigate(
                        R.id.onboarding_graph,
                        bundleOf("is_need_show_welcome_pop_up" to false, "onboarding_flow" to fragment.onboardingFlow),
                        options
                    )
                }
            }
        }
    }
}
