/*
 * Drives the 3D model screen's search bottom sheet from AnatomySearchViewModel. The constructor
 * configures the sheet, wires the list, cancel button and text box to the binding, and starts two
 * collectors in the given scope that push results and loading state into the views. Typed text is
 * debounced on a Timer and sent to the view model on the main thread. A null binding or behavior
 * skips every step that needs it. The sheet is moved only by expand and collapse, and the cancel
 * button calls collapse.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.launch

/**
 * The 3D model screen's search sheet: typing searches (after a pause), the results list, its
 * empty placeholder and progress, the cancel button, and the sheet's state. A chosen result goes
 * to [onItemClick]; every settled state of the sheet to [onSheetStateChanged].
 */
class SearchSheetController(
    val binding: SearchSheetBinding?,
    val viewModel: AnatomySearchViewModel,
    val behavior: BottomSheetBehavior<FrameLayout>?,
    scope: LifecycleCoroutineScope,
) {
    var onItemClick: ((SearchSheetItem) -> Unit)? = null
    var onSheetStateChanged: ((Int) -> Unit)? = null
    var searchTimer: Timer? = null
    var typingTimer: Timer? = null

    /**
     * The lambda reads onItemClick at tap time, so the callback can be assigned after
     * construction.
     */
    private val adapter = SearchItemsAdapter { item -> onItemClick?.invoke(item) }

    init {
        // Hideable with collapsing skipped, the sheet moves between hidden and expanded, and it
        // starts hidden.
        behavior?.isHideable = true
        behavior?.skipCollapsed = true
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging and settling are in-between states; only resting states such as
                // expanded or hidden reach the listener.
                if (newState != BottomSheetBehavior.STATE_DRAGGING && newState != BottomSheetBehavior.STATE_SETTLING) {
                    onSheetStateChanged?.invoke(newState)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        binding?.let { b ->
            b.rvSearchItems.layoutManager = LinearLayoutManager(b.root.context)
            b.rvSearchItems.adapter = adapter
            // Restores the scroll position that the view model kept, if it has one.
            viewModel.listState?.let { b.rvSearchItems.layoutManager?.onRestoreInstanceState(it) }
            b.buttonCancel.setOnClickListener { collapse() }
            // The watcher is added after this, so filling in the saved query does not start a
            // search.
            b.editTextSearch.setText(viewModel.query)
            b.editTextSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = onQueryTyped(s?.toString().orEmpty())
            })
        }
        scope.launch {
            viewModel.state.collect { items ->
                adapter.items = items.orEmpty()
                // A null result, meaning no search yet, hides the placeholder; only a non-null
                // empty list shows it.
                binding?.emptyResultPlaceholder?.visibility = if (items != null && items.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        scope.launch {
            viewModel.loading.collect { loading -> binding?.progress?.visibility = if (loading) View.VISIBLE else View.GONE }
        }
    }

    /** The search runs once typing pauses for [TYPING_PAUSE_MS]. */
    fun onQueryTyped(query: String) {
        // Each change cancels the pending timer. Typing "arm" quickly schedules three timers, the
        // first two are cancelled, and search("arm") runs 400 ms after the last key.
        typingTimer?.cancel()
        // Without a binding there is no view to post to, so no search is scheduled.
        val root = binding?.root ?: return
        typingTimer = Timer().apply {
            // The Timer fires on its own thread, and post moves the call to the main thread. Text
            // equal to the current query, for example after deleting and retyping a letter, starts
            // no new search.
            schedule(TYPING_PAUSE_MS) { root.post { if (query != viewModel.query) viewModel.search(query) } }
        }
    }

    fun expand() {
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapse() {
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private companion object {
        const val TYPING_PAUSE_MS = 400L
    }
}

/** The search results: each row a name, with a lock for locked items. */
class SearchItemsAdapter(private val onClick: (SearchSheetItem) -> Unit) : RecyclerView.Adapter<SearchItemsAdapter.Holder>() {
    var items: List<SearchSheetItem> = emptyList()
        set(value) {
            field = value
            // A new list redraws every row, since no diff is computed.
            notifyDataSetChanged()
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById<TextView>(R.id.tv_search_item_name)
        val lock: ImageView = view.requireViewById<ImageView>(R.id.iv_search_item_lock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_anatomy_search, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.lock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
        // Reset on each bind, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
