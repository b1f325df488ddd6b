/*
 * Lazily yields a view and then, for view groups, all of its descendants.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/**
 * The tree is read during iteration, not when the function is called, so changes made before
 * iterating are seen.
 */
public fun ViewTreeCollector(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) yieldAll(view.descendants)
}
