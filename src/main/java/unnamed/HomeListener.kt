package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh, and the result of an item unlocked elsewhere (a purchase made from a locked
 * item), sync the home feed with the server again.
 */
class HomeListener(private val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {

    override fun onRefresh() {
        val model = fragment.viewModel
        model.launchRequest(FeedLoadSuspend(model, 0))
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (fragment.homeBinding?.seventh as SwipeRefreshLayout?)?.isRefreshing = true
        onRefresh()
    }
}
