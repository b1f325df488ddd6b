/*
 * Base activity that connects a SwipeRefreshLayout with id swipeContainer to the presenter, and
 * listens for "refresh" broadcasts when a subclass supplies event names. In onCreate, a swipe runs
 * the analytics hook and then asks the presenter to pull to refresh, and the receiver is
 * registered through Broadcaster; onDestroy unregisters it. A broadcast whose "intent_value" extra
 * matches one of getEvents() tells the presenter the sync finished. The presenter drives
 * updateRefreshView to show or hide the spinner.
 */
package air.com.musclemotion.view.activities

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA
import air.com.musclemotion.interfaces.view.IPullRefreshVA
import air.com.musclemotion.utils.Broadcaster

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@Suppress("LeakingThis")
abstract class PullToRefreshActivity<T : IPullToRefreshPA.VA> : BaseViewActivity<T>(),
    IPullRefreshVA {

    var swipeContainer: SwipeRefreshLayout? = null

    /**
     * Handles "refresh" broadcasts. It is registered only when getEvents() is non-null, so
     * subclasses that keep the default never receive anything.
     */
    private val mBroadcast = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.d("PullToRefreshActivity", "onReceive !!!!!!!!!!!!!!!!!!!")

            // The result does not gate the handling below
            intent.hasExtra("intent_value")
            val data = intent.getStringExtra("intent_value")

            Logger.d("PullToRefreshActivity", "onReceive message -> $data")

            // Comparing with true treats a null events array as no match. For example, events
            // ["workouts"] and extra "workouts" lead to syncFinished.
            if (getEvents()?.contains(data) == true) {
                presenter?.syncFinished()
            }
        }
    }

    /**
     * Register and unregister make the same getEvents() check, so getEvents must keep the same
     * nullness for the whole life of the activity.
     */
    private fun addSocketListener() {
        if (getEvents() != null) {
            Broadcaster.registerReceiver(context, mBroadcast, createIntentFilter())
        }
    }

    private fun createIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("refresh")
        return intentFilter
    }

    private fun removeSocketListener() {
        if (getEvents() != null) {
            Broadcaster.unregisterReceiver(context, mBroadcast)
        }
    }

    /**
     * Runs on each swipe before the presenter refresh and does nothing by default. Subclasses can
     * override it, for example to call the overload below.
     */
    open fun logEventPullToRefresh() {
    }
    
    fun logEventPullToRefresh(bundle: Bundle?, screenName: String, classSimpleName: String) {
        App.logFirebaseAnalytics("pull_update", bundle, this, screenName, classSimpleName)
    }

    /**
     * Event names a broadcast must carry to end the refresh. Returning null turns the receiver off
     * entirely.
     */
    open fun getEvents(): Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        swipeContainer = findViewById(R.id.swipeContainer)
        swipeContainer?.setOnRefreshListener {
            logEventPullToRefresh()
            presenter?.pullToRefresh()
        }
        addSocketListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeSocketListener()
    }

    /**
     * While syncing, the spinner shows and the layout is disabled, so another swipe cannot start a
     * second refresh.
     */
    override fun updateRefreshView(isSyncing: Boolean) {
        swipeContainer?.isRefreshing = isSyncing
        swipeContainer?.isEnabled = !isSyncing
    }
}
