package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch

/**
 * The log-out warning was confirmed on the settings screen: the server ends the session, the app
 * forgets it and opens welcome in place of everything shown so far.
 */
class LogOutResultListener(private val fragment: ProfileAndSettingsFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val account = fragment.viewModel.router
            // The session ends on this device even when the server cannot be told.
            account.logOut()
            account.clearCache()
            val navController = NavHostFragment.findNavController(fragment)
            navController.navigate(R.id.welcome_nav_graph, null, NavOptions.Builder().setPopUpTo(navController.graph.id, true).build())
        }
    }
}
