/*
 * Reuses the parent's offline downloads screen and, once the parent has built the view, shows its
 * back button, which forwards presses to the activity's back dispatcher, and hands book button
 * clicks to a ClickDispatcher3 created with this fragment.
 */
package air.com.musclemotion.ui.offline

import android.os.Bundle
import android.view.View
import unnamed.ClickDispatcher3
import unnamed.DownloadsOfflineFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostureOfflineFragment : DownloadsOfflineFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.backButton?.visibility = View.VISIBLE
        binding?.backButton?.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding?.bookButton?.setOnClickListener(ClickDispatcher3(this, 24))
    }
}
