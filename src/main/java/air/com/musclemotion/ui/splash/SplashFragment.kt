/*
 * Splash screen that inflates its layout and hides the host's toolbar and tabs once the view
 * exists. On every resume it reports to the host activity whether the stored token is null or
 * empty, and the activity chooses the start destination from that. The host must implement both
 * StartupListener and ActivityCallback, or the casts throw ClassCastException.
 */
package air.com.musclemotion.ui.splash

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityCallback
import unnamed.HiltFragment
import unnamed.SplashViewModel
import unnamed.StartupListener

@AndroidEntryPoint
class SplashFragment : HiltFragment() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_splash, container, false)
        if (rootView != null) {
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return rootView as ConstraintLayout
        }
        throw NullPointerException("rootView")
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first one, so returning to the splash reports
        // the token check again.
        val isTokenEmpty = viewModel.preferences.getToken().isNullOrEmpty()
        (requireActivity() as StartupListener).pickStartDestinationFromSplash(isTokenEmpty)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The splash screen shows neither the toolbar nor the tabs.
        (activity as ActivityCallback).run {
            hideToolbar()
            hideTabsContainer()
        }
    }

}
