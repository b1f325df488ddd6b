/*
 * Base for fragments that have a swipe-to-refresh container and an optional sync triggered by
 * broadcasts. In onViewCreated it finds swipeContainer by id, makes a swipe log the event and call
 * presenter.pullToRefresh, and registers a receiver when a subclass supplies events. The receiver
 * handles the "refresh" action and calls presenter.syncFinished only when the intent's
 * intent_value extra is one of those events. It is unregistered in onDestroyView, and
 * updateRefreshView shows the spinner and blocks further swipes while a refresh runs.
 */
package air.com.musclemotion.view.fragments

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA
import air.com.musclemotion.interfaces.view.IPullRefreshVA
import air.com.musclemotion.utils.Broadcaster

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

abstract class PullToRefreshFragment<T : IPullToRefreshPA.VA> : BaseFragment<T>(), IPullRefreshVA {

    /**
     * Null when the layout has no view with id swipeContainer. In that case swipes are never wired
     * and updateRefreshView does nothing.
     */
    var swipeContainer: SwipeRefreshLayout? = null

    /**
     * The default null means no receiver is registered. Subclasses override this to list the event
     * names they react to.
     */
    open val events: Array<String>?
        get() = null

    @SuppressLint("UseRequireInsteadOfGet")
    private fun addSocketListener() {
        if (events != null) {
            // context!! throws if the fragment is detached. The only caller is onViewCreated,
            // where a context exists.
            Broadcaster.registerReceiver(context!!, mBroadcast, createIntentFilter())
        }
    }

    /**
     * Only the action is matched here; the specific event name is checked later from the extra.
     */
    private fun createIntentFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction("refresh")
        return filter
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun removeSocketListener() {
        // Uses the same events check as registration, so unregistering is attempted only when a
        // receiver was registered.
        if (events != null) {
            Broadcaster.unregisterReceiver(context!!, mBroadcast)
        }
    }

    /**
     * Logging is skipped while the fragment is not attached to an activity.
     */
    fun logEventPullToRefresh(bundle: Bundle?, screenName: String, classSimpleName: String) {
        if (activity != null) {
            App.logFirebaseAnalytics("pull_update", bundle, activity, screenName, classSimpleName)
        }
    }

    /**
     * No-op hook that runs on each swipe, before the presenter is asked to refresh.
     */
    open fun logEventPullToRefresh() {}

    override fun onDestroyView() {
        super.onDestroyView()
        removeSocketListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeContainer = view.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        if (swipeContainer != null) {
            swipeContainer!!.setOnRefreshListener {
                logEventPullToRefresh()
                presenter?.pullToRefresh()
            }
        }

        addSocketListener()
    }

    /**
     * Disabling the container while refreshing stops a second swipe from starting another refresh.
     * Passing false re-enables it.
     */
    override fun updateRefreshView(refreshing: Boolean) {
        if (swipeContainer != null) {
            swipeContainer!!.isRefreshing = refreshing
        }
        if (swipeContainer != null) {
            swipeContainer!!.isEnabled = !refreshing
        }
    }

    private val mBroadcast = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            Logger.d("PullToRefreshFragment", "onReceive !!!!!!!!!!!!!!!!!!!")
            intent.hasExtra("intent_value")
            // Null when the extra is absent. contains(null) is then false, so the sync is not
            // reported.
            val event = intent.getStringExtra("intent_value")
            if (events != null) {
                if (events!!.contains(event)) {
                    presenter?.syncFinished()
                }
            }
        }
    }
}
