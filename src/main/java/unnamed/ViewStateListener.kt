/*
 * Callback told when a possibly null view enters or leaves a view state.
 */
package unnamed

import android.view.View

interface ViewStateListener {
    fun onViewStateChanged(view: View?, isInViewState: Boolean)
}
