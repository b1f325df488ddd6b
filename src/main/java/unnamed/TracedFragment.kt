/*
 * Gives fragments a Sentry transaction that measures a screen from creation until its data is
 * fully shown or the fragment pauses. onCreate starts the transaction when isTracingEnabled
 * returns true. Either ending path records a short child span and finishes the transaction once.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class TracedFragment : Fragment() {
    fun finishFullyDisplayedSpan() {
        val uiSpan = io.sentry.Sentry.getSpan()
        // The child span is started and finished at once, marking the moment. Nulling screenSpan
        // makes a later pause or call skip finishing it again.
        val reportFullyDisplayedSpan = uiSpan?.startChild("Fully displayed data")
        reportFullyDisplayedSpan?.finish()
        screenSpan?.finish()
        screenSpan = null
    }

    abstract fun isTracingEnabled(): Boolean

    var screenSpan: io.sentry.ITransaction? = null

    override fun onPause() {
        super.onPause()
        val uiSpan = io.sentry.Sentry.getSpan()

        val reportFullyDisplayedSpan = uiSpan?.startChild("Fragment paused")
        reportFullyDisplayedSpan?.finish()
        screenSpan?.finish()
        screenSpan = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenName: String? = this::class.simpleName

        // Subclasses answer isTracingEnabled during onCreate, so their answer must not depend on a
        // view.
        if (isTracingEnabled()) {
            val options = io.sentry.TransactionOptions()
            options.scopeBindingMode = io.sentry.ScopeBindingMode.ON
            screenSpan = io.sentry.Sentry.startTransaction(screenName ?: "Fragment", "ui.load", options)
        }
    }
}
