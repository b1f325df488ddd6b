package unnamed

import air.com.musclemotion.posture.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import coil.load
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An item of a home list opened with "see all": what it is ([type]: theory, mmplan, exercise,
 * muscular or skeletal), the id it opens ([target]) and how its row shows it.
 */
data class Video(
    val id: String,
    val title: String,
    val type: String,
    val section: String?,
    val target: String,
    val subtitle: String,
    val imageUrl: String,
    val isLocked: Boolean,
)

/** The items of a "see all" list before the search filter. */
class VideoState {
    @JvmField
    val videos = MutableStateFlow<List<Video>>(emptyList())
}

/** What a list screen shows besides its items. */
sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    data class Error(val cause: Any?) : UiState()
}

/** Search fields of the list screens. */
object EditTextHelper {
    /** One line of text; the keyboard's action key ends the entry. */
    @JvmStatic
    fun configure(editText: EditText) {
        editText.isSingleLine = true
    }

    @JvmStatic
    fun setup(editText: EditText) = configure(editText)
}

/** Rows of a "see all" list: image, title, subtitle and a lock on locked items; a tap hands the item to [onClick]. */
class VideoAdapter(private val onClick: (Video) -> Unit) : ListAdapter<Video, ContentItemListAdapter.Holder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentItemListAdapter.Holder =
        ContentItemListAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_content_video, parent, false))

    override fun onBindViewHolder(holder: ContentItemListAdapter.Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        holder.lock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
        holder.thumbnail.load(item.imageUrl)
        holder.itemView.setOnClickListener { onClick(item) }
    }

    /** Shows [list]; [callback] runs once the list is in place. */
    fun submitListWithCallback(list: List<Video>, callback: () -> Unit) = submitList(list) { callback() }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Video>() {
            override fun areItemsTheSame(oldItem: Video, newItem: Video) = oldItem.id == newItem.id && oldItem.type == newItem.type
            override fun areContentsTheSame(oldItem: Video, newItem: Video) = oldItem == newItem
        }
    }
}
