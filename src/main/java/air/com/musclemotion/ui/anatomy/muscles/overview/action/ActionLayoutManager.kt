/*
 * A vertical, non-reversed linear layout manager for a RecyclerView that asks the owning
 * fragment's current configuration on every scroll check.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.action

import android.content.Context
import android.content.res.Configuration
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.ActionFragment

class ActionLayoutManager(val fragment: ActionFragment, context: Context) :
    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {

    // Scrolling is switched off while the screen is in landscape
    override fun canScrollVertically(): Boolean {
        return fragment.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
    }
}
