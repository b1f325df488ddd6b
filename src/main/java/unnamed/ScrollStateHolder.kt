package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll position of the horizontal lists nested in a vertical list (the rows of the home
 * and theory screens), by row key: a row's list state is saved when its holder is recycled and
 * given back when a holder shows the same row again, and the whole map goes into the screen's
 * saved state. A holder names its row through [KeyProvider]; holders without a key keep nothing.
 */
class ScrollStateHolder(savedState: Bundle? = null) {

    /** A holder of a row whose nested list position is kept. */
    interface KeyProvider {
        fun getScrollStateKey(): String?
    }

    private val states = HashMap<String, Parcelable>()
    private val tracked = HashSet<String>()

    init {
        savedState?.getBundle(STATE_BUNDLE)?.let { bundle ->
            for (key in bundle.keySet()) {
                BundleCompat.getParcelable(bundle, key, Parcelable::class.java)?.let { states[key] = it }
            }
        }
    }

    private fun keyOf(holder: Any): String? = (holder as? KeyProvider)?.getScrollStateKey()

    /** True when a position was saved for the holder's row. */
    fun hasSavedState(holder: Any): Boolean = keyOf(holder)?.let { states.containsKey(it) } == true

    /** True while the holder's row list is tracked (between [track] and [untrack]). */
    fun isTracked(holder: Any): Boolean = keyOf(holder)?.let { tracked.contains(it) } == true

    /** Gives the row's saved position back to its list and keeps watching it. */
    fun track(recyclerView: RecyclerView, holder: Any) {
        val key = keyOf(holder) ?: return
        restoreState(recyclerView, holder)
        tracked.add(key)
    }

    /** Saves the row's list position and stops watching it. */
    fun untrack(recyclerView: RecyclerView, holder: Any) {
        saveState(recyclerView, holder)
        keyOf(holder)?.let { tracked.remove(it) }
    }

    /** Saves the position of the holder's row list. */
    fun saveState(recyclerView: RecyclerView, holder: Any) {
        val key = keyOf(holder) ?: return
        recyclerView.layoutManager?.onSaveInstanceState()?.let { states[key] = it }
    }

    /** Puts the saved position of the holder's row back on its list. */
    fun restoreState(recyclerView: RecyclerView, holder: Any) {
        val key = keyOf(holder) ?: return
        states[key]?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }
    }

    /** Writes every kept position into the screen's saved state. */
    fun saveState(outState: Bundle) {
        outState.putBundle(STATE_BUNDLE, Bundle().apply { states.forEach { (key, state) -> putParcelable(key, state) } })
    }

    fun save(outState: Bundle) = saveState(outState)

    companion object {
        private const val STATE_BUNDLE = "scroll_state_holder"
    }
}
